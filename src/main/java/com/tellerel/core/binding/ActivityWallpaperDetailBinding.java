/*
 * Gives typed access to the views of the wallpaper detail layout. inflate builds the tree from the
 * layout and passes it to bind, which looks up the four views by id in order. It throws a
 * NullPointerException naming the first one absent, so a holder only exists with every view found.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

/**
 * Views of R.layout.activity_wallpaper_detail: back button, two header texts and the wallpaper
 * grid.
 */
public final class ActivityWallpaperDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final TextView mGengXinTv;

  @NonNull
  public final TextView mNewProductTv;

  @NonNull
  public final RecyclerView mRecycler;

  /**
   * Called only from bind, once all four views were found.
   */
  private ActivityWallpaperDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBack,
      @NonNull TextView mGengXinTv, @NonNull TextView mNewProductTv,
      @NonNull RecyclerView mRecycler) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mGengXinTv = mGengXinTv;
    this.mNewProductTv = mNewProductTv;
    this.mRecycler = mRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallpaper_detail, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperDetailBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so the code after the block knows which view was missing.
    int id;
    // Views are checked in this order and the first absent one is named in the exception.
    missingId: {
      id = R.id.mBack;
      // Casting throws ClassCastException if a view of another class carries this id.
      ImageView mBack = (ImageView) rootView.findViewById(id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mGengXinTv;
      TextView mGengXinTv = (TextView) rootView.findViewById(id);
      if (mGengXinTv == null) {
        break missingId;
      }

      id = R.id.mNewProductTv;
      TextView mNewProductTv = (TextView) rootView.findViewById(id);
      if (mNewProductTv == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = (RecyclerView) rootView.findViewById(id);
      if (mRecycler == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityWallpaperDetailBinding((LinearLayout) rootView, mBack, mGengXinTv,
          mNewProductTv, mRecycler);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
