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
 * Views of R.layout.gong_lue_detail: the title bar (mTitleLinear), header image, title and HTML
 * content.
 */
public final class GongLueDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included titleview; its tvTitle and close are the title text and back button.
   */
  @NonNull
  public final TitleViewBinding mTitleLinear;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvTitleMain;

  private GongLueDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TitleViewBinding mTitleLinear, @NonNull ImageView topImg,
      @NonNull TextView tvGameName, @NonNull TextView tvTitleMain) {
    this.rootView = rootView;
    this.mTitleLinear = mTitleLinear;
    this.topImg = topImg;
    this.tvGameName = tvGameName;
    this.tvTitleMain = tvTitleMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GongLueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GongLueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached below only when
    // attachToParent is true, and true with a null parent throws.
    View root = inflater.inflate(R.layout.gong_lue_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GongLueDetailBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in this order and the first absent one is named in the exception.
    missingId: {
      id = R.id.mTitleLinear;
      View mTitleLinear = rootView.findViewById(id);
      if (mTitleLinear == null) {
        break missingId;
      }
      // The include's root carries the include's id; TitleViewBinding binds the views
      // inside it and throws if one of them is absent.
      TitleViewBinding binding_mTitleLinear = TitleViewBinding.bind(mTitleLinear);

      id = R.id.topImg;
      ImageView topImg = (ImageView) rootView.findViewById(id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = (TextView) rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvTitleMain;
      TextView tvTitleMain = (TextView) rootView.findViewById(id);
      if (tvTitleMain == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new GongLueDetailBinding((LinearLayout) rootView, binding_mTitleLinear, topImg,
          tvGameName, tvTitleMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
