/*
 * Exposes the views of the wallpaper fragment's layout, four TextViews and four RecyclerViews, as
 * final fields. inflate creates the tree detached, attaches it to the parent only when asked, and
 * always finishes by calling bind. bind resolves the eight ids in a fixed order. It returns a new
 * instance only when all of them are present; otherwise it throws, naming the first id that is
 * missing. No link between a button and a list is made here, and no adapter or layout manager is
 * set on any list.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

/**
 * Views of R.layout.fragment_wallpaper: four category buttons and four wallpaper lists.
 */
public final class FragmentWallpaperBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only way callers reach the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAncient;

  @NonNull
  public final TextView btnAnime;

  @NonNull
  public final TextView btnClassic;

  @NonNull
  public final TextView btnFun;

  /**
   * The four lists are numbered in this class only by their ids, with no tie to any of the
   * buttons.
   */
  @NonNull
  public final RecyclerView mRecycler1;

  @NonNull
  public final RecyclerView mRecycler2;

  @NonNull
  public final RecyclerView mRecycler3;

  @NonNull
  public final RecyclerView mRecycler4;

  /**
   * Private, so bind is the only way to create an instance, and every field is non-null once
   * constructed.
   */
  private FragmentWallpaperBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAncient,
      @NonNull TextView btnAnime, @NonNull TextView btnClassic, @NonNull TextView btnFun,
      @NonNull RecyclerView mRecycler1, @NonNull RecyclerView mRecycler2,
      @NonNull RecyclerView mRecycler3, @NonNull RecyclerView mRecycler4) {
    this.rootView = rootView;
    this.btnAncient = btnAncient;
    this.btnAnime = btnAnime;
    this.btnClassic = btnClassic;
    this.btnFun = btnFun;
    this.mRecycler1 = mRecycler1;
    this.mRecycler2 = mRecycler2;
    this.mRecycler3 = mRecycler3;
    this.mRecycler4 = mRecycler4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, so the root's layout params come from the layout
    // file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached below only when
    // attachToParent is true, and true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that the failing id is still in scope after a break.
    int id;
    // Views are checked in this order and the first absent one is named in the exception.
    missingId: {
      id = R.id.btnAncient;
      // The lookup searches the root and its whole subtree. A view with this id but of another
      // class throws ClassCastException instead of the missing-view exception.
      TextView btnAncient = (TextView) rootView.findViewById(id);
      if (btnAncient == null) {
        break missingId;
      }

      id = R.id.btnAnime;
      TextView btnAnime = (TextView) rootView.findViewById(id);
      if (btnAnime == null) {
        break missingId;
      }

      id = R.id.btnClassic;
      TextView btnClassic = (TextView) rootView.findViewById(id);
      if (btnClassic == null) {
        break missingId;
      }

      id = R.id.btnFun;
      TextView btnFun = (TextView) rootView.findViewById(id);
      if (btnFun == null) {
        break missingId;
      }

      id = R.id.mRecycler1;
      RecyclerView mRecycler1 = (RecyclerView) rootView.findViewById(id);
      if (mRecycler1 == null) {
        break missingId;
      }

      id = R.id.mRecycler2;
      RecyclerView mRecycler2 = (RecyclerView) rootView.findViewById(id);
      if (mRecycler2 == null) {
        break missingId;
      }

      id = R.id.mRecycler3;
      RecyclerView mRecycler3 = (RecyclerView) rootView.findViewById(id);
      if (mRecycler3 == null) {
        break missingId;
      }

      // This is the final check, so reaching the return means all eight views were found.
      id = R.id.mRecycler4;
      RecyclerView mRecycler4 = (RecyclerView) rootView.findViewById(id);
      if (mRecycler4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentWallpaperBinding((LinearLayout) rootView, btnAncient, btnAnime, btnClassic,
          btnFun, mRecycler1, mRecycler2, mRecycler3, mRecycler4);
    }
    // getResourceName gives the full package:type/entry name for the message. An id that matches
    // no resource throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
