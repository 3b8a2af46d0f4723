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
 * Views of R.layout.activity_wen_zhang_detail: title bar, then the article title, image and
 * content.
 */
public final class ActivityWenZhangDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final ImageView mImage;

  /**
   * The included titleview; its tvTitle and close are the title text and back button.
   */
  @NonNull
  public final TitleViewBinding mTitleLayout;

  @NonNull
  public final TextView mTitleTv;

  private ActivityWenZhangDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView mContent,
      @NonNull ImageView mImage, @NonNull TitleViewBinding mTitleLayout,
      @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.mImage = mImage;
    this.mTitleLayout = mTitleLayout;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWenZhangDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWenZhangDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached below only when
    // attachToParent is true, and true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_wen_zhang_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWenZhangDetailBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in this order and the first absent one is named in the exception.
    missingId: {
      id = R.id.mContent;
      TextView mContent = (TextView) rootView.findViewById(id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mImage;
      ImageView mImage = (ImageView) rootView.findViewById(id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mTitleLayout;
      View mTitleLayout = rootView.findViewById(id);
      if (mTitleLayout == null) {
        break missingId;
      }
      // The include's root carries the include's id; TitleViewBinding binds the views
      // inside it and throws if one of them is absent.
      TitleViewBinding binding_mTitleLayout = TitleViewBinding.bind(mTitleLayout);

      id = R.id.mTitleTv;
      TextView mTitleTv = (TextView) rootView.findViewById(id);
      if (mTitleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityWenZhangDetailBinding((LinearLayout) rootView, mContent, mImage,
          binding_mTitleLayout, mTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
