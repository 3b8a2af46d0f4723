package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

/**
 * Views of R.layout.ke_fu_lkkb: the title bar and the copy-id and contact buttons.
 */
public final class KeFuLKKBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactButton;

  @NonNull
  public final TextView copyIdButton;

  /**
   * The included titleview; its tvTitle and close are the title text and back button.
   */
  @NonNull
  public final TitleViewBinding mTitleLayout;

  private KeFuLKKBBinding(@NonNull LinearLayout rootView, @NonNull TextView contactButton,
      @NonNull TextView copyIdButton, @NonNull TitleViewBinding mTitleLayout) {
    this.rootView = rootView;
    this.contactButton = contactButton;
    this.copyIdButton = copyIdButton;
    this.mTitleLayout = mTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeFuLKKBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeFuLKKBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached below only when
    // attachToParent is true, and true with a null parent throws.
    View root = inflater.inflate(R.layout.ke_fu_lkkb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeFuLKKBBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in this order and the first absent one is named in the exception.
    missingId: {
      id = R.id.contactButton;
      TextView contactButton = (TextView) rootView.findViewById(id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.copyIdButton;
      TextView copyIdButton = (TextView) rootView.findViewById(id);
      if (copyIdButton == null) {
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

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new KeFuLKKBBinding((LinearLayout) rootView, contactButton, copyIdButton,
          binding_mTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
