/*
 * Holds the views of the game detail screen for direct field access. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks each required view up by id,
 * binds the included title bar through TitleViewBinding and passes everything to the private
 * constructor. It stops at the first view it cannot find and throws a NullPointerException naming
 * that view's resource, so a binding is only created with all of its fields set.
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
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

/**
 * Views of R.layout.activity_game_detail_lkkbactivity: title bar, cover, name, tags, message,
 * description and the price button.
 */
public final class ActivityGameDetailLkkbactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGameCover;

  @NonNull
  public final TextView mGameMsg;

  @NonNull
  public final TextView mPrice;

  /**
   * The included titleview; its tvTitle and close are the title text and back button.
   */
  @NonNull
  public final TitleViewBinding mTitleLayout;

  @NonNull
  public final TextView tvGameDesc;

  @NonNull
  public final TextView tvGameTags;

  @NonNull
  public final TextView tvGameTitle;

  private ActivityGameDetailLkkbactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGameCover, @NonNull TextView mGameMsg, @NonNull TextView mPrice,
      @NonNull TitleViewBinding mTitleLayout, @NonNull TextView tvGameDesc,
      @NonNull TextView tvGameTags, @NonNull TextView tvGameTitle) {
    this.rootView = rootView;
    this.ivGameCover = ivGameCover;
    this.mGameMsg = mGameMsg;
    this.mPrice = mPrice;
    this.mTitleLayout = mTitleLayout;
    this.tvGameDesc = tvGameDesc;
    this.tvGameTags = tvGameTags;
    this.tvGameTitle = tvGameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameDetailLkkbactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameDetailLkkbactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself; a non-null parent is still
    // used to build the root's layout params, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_game_detail_lkkbactivity, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameDetailLkkbactivityBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Views are checked in this order and the first absent one is named in the exception.
    missingId: {
      id = R.id.ivGameCover;
      // A view found under this id but of another class fails the cast with ClassCastException,
      // not with the missing-view message.
      ImageView ivGameCover = (ImageView) rootView.findViewById(id);
      if (ivGameCover == null) {
        break missingId;
      }

      id = R.id.mGameMsg;
      TextView mGameMsg = (TextView) rootView.findViewById(id);
      if (mGameMsg == null) {
        break missingId;
      }

      id = R.id.mPrice;
      TextView mPrice = (TextView) rootView.findViewById(id);
      if (mPrice == null) {
        break missingId;
      }

      id = R.id.mTitleLayout;
      // Taken as a plain View; the type of the include's root is left to TitleViewBinding.
      View mTitleLayout = rootView.findViewById(id);
      if (mTitleLayout == null) {
        break missingId;
      }
      // The include's root carries the include's id; TitleViewBinding binds the views
      // inside it and throws if one of them is absent.
      TitleViewBinding binding_mTitleLayout = TitleViewBinding.bind(mTitleLayout);

      id = R.id.tvGameDesc;
      TextView tvGameDesc = (TextView) rootView.findViewById(id);
      if (tvGameDesc == null) {
        break missingId;
      }

      id = R.id.tvGameTags;
      TextView tvGameTags = (TextView) rootView.findViewById(id);
      if (tvGameTags == null) {
        break missingId;
      }

      id = R.id.tvGameTitle;
      TextView tvGameTitle = (TextView) rootView.findViewById(id);
      if (tvGameTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed in is not a LinearLayout.
      return new ActivityGameDetailLkkbactivityBinding((LinearLayout) rootView, ivGameCover,
          mGameMsg, mPrice, binding_mTitleLayout, tvGameDesc, tvGameTags, tvGameTitle);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
