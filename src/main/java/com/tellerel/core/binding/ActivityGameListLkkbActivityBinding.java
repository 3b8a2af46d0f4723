/*
 * Holds the header image and RecyclerView of the game list screen. inflate builds the tree from
 * the layout and passes it to bind, which finds both views by id in that order and throws a
 * NullPointerException naming the first one missing.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

/**
 * Views of R.layout.activity_game_list_lkkb_activity: a header image above the game list.
 */
public final class ActivityGameListLkkbActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final RecyclerView mRecycler;

  private ActivityGameListLkkbActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeader, @NonNull RecyclerView mRecycler) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.mRecycler = mRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameListLkkbActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameListLkkbActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_game_list_lkkb_activity, parent, false);
    // Attaching here needs parent to be non-null; the inflate call above only uses parent for
    // layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameListLkkbActivityBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in this order and the first absent one is named in the exception.
    missingId: {
      id = R.id.ivHeader;
      ImageView ivHeader = (ImageView) rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      // Reached only when the header was found, so a message naming mRecycler means the image was
      // present.
      RecyclerView mRecycler = (RecyclerView) rootView.findViewById(id);
      if (mRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityGameListLkkbActivityBinding((LinearLayout) rootView, ivHeader, mRecycler);
    }
    // id still holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
