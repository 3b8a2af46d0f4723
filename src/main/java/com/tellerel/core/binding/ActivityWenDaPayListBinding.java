package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

/**
 * Views of R.layout.activity_wen_da_pay_list: the title bar above the article list.
 */
public final class ActivityWenDaPayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecycler;

  /**
   * The included titleview; its tvTitle and close are the title text and back button.
   */
  @NonNull
  public final TitleViewBinding mTitleLayout;

  private ActivityWenDaPayListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecycler, @NonNull TitleViewBinding mTitleLayout) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
    this.mTitleLayout = mTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWenDaPayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWenDaPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached below only when
    // attachToParent is true, and true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_wen_da_pay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWenDaPayListBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in this order and the first absent one is named in the exception.
    missingId: {
      id = R.id.mRecycler;
      RecyclerView mRecycler = (RecyclerView) rootView.findViewById(id);
      if (mRecycler == null) {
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
      return new ActivityWenDaPayListBinding((LinearLayout) rootView, mRecycler,
          binding_mTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
