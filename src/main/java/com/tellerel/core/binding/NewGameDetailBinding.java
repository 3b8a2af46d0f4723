/*
 * Holds typed references to the views of R.layout.new_game_detail. Both inflate overloads end in
 * bind, which looks each view up by id under the given root and wraps the included title bar in a
 * TitleViewBinding. Only after every lookup succeeds does bind build the instance, so each field
 * is non-null once an instance exists. If a lookup fails, bind throws a NullPointerException
 * naming the first absent id instead of returning.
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
 * Views of R.layout.new_game_detail: title bar (mTitleLinear), icon, name, type, picture,
 * description and the comment list.
 */
public final class NewGameDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to LinearLayout, so a root of any
   * other type fails in bind with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gameRecycler;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final ImageView mIconImg;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final ImageView mPictureDetailImg;

  /**
   * The included titleview; its tvTitle and close are the title text and back button.
   */
  @NonNull
  public final TitleViewBinding mTitleLinear;

  @NonNull
  public final TextView mTypeNameTv;

  /**
   * Private, so instances come only from bind, after each argument has been found non-null.
   * Parameters follow the ids in alphabetical order.
   */
  private NewGameDetailBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView gameRecycler,
      @NonNull TextView mContentTv, @NonNull ImageView mIconImg, @NonNull TextView mNameTv,
      @NonNull ImageView mPictureDetailImg, @NonNull TitleViewBinding mTitleLinear,
      @NonNull TextView mTypeNameTv) {
    this.rootView = rootView;
    this.gameRecycler = gameRecycler;
    this.mContentTv = mContentTv;
    this.mIconImg = mIconImg;
    this.mNameTv = mNameTv;
    this.mPictureDetailImg = mPictureDetailImg;
    this.mTitleLinear = mTitleLinear;
    this.mTypeNameTv = mTypeNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller must add getRoot() to a hierarchy,
    // and the root's XML layout params are not applied without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root that bind expects
    // rather than the parent. A given parent only supplies layout params.
    View root = inflater.inflate(R.layout.new_game_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewGameDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it identifies the missing view.
    int id;
    // Views are checked in this order and the first absent one is named in the exception.
    missingId: {
      id = R.id.gameRecycler;
      RecyclerView gameRecycler = (RecyclerView) rootView.findViewById(id);
      if (gameRecycler == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      TextView mContentTv = (TextView) rootView.findViewById(id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mIconImg;
      ImageView mIconImg = (ImageView) rootView.findViewById(id);
      if (mIconImg == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = (TextView) rootView.findViewById(id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.mPictureDetailImg;
      ImageView mPictureDetailImg = (ImageView) rootView.findViewById(id);
      if (mPictureDetailImg == null) {
        break missingId;
      }

      id = R.id.mTitleLinear;
      View mTitleLinear = rootView.findViewById(id);
      if (mTitleLinear == null) {
        break missingId;
      }
      // The include's root carries the include's id; TitleViewBinding binds the views
      // inside it and throws if one of them is absent.
      TitleViewBinding binding_mTitleLinear = TitleViewBinding.bind(mTitleLinear);

      id = R.id.mTypeNameTv;
      TextView mTypeNameTv = (TextView) rootView.findViewById(id);
      if (mTypeNameTv == null) {
        break missingId;
      }

      return new NewGameDetailBinding((LinearLayout) rootView, gameRecycler, mContentTv, mIconImg,
          mNameTv, mPictureDetailImg, binding_mTitleLinear, mTypeNameTv);
    }
    // getResourceName gives the full name with package and type, for example one ending in
    // id/gameRecycler when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
