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
 * Views of R.layout.fragment_home_szldy: the title bar and the hot and recommended grids.
 */
public final class FragmentHomeSzldyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mHotRecycler;

  /**
   * The included titleview; its tvTitle and close are the title text and back button.
   */
  @NonNull
  public final TitleViewBinding mTitleLayout;

  @NonNull
  public final RecyclerView mTuiJianRecycler;

  private FragmentHomeSzldyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mHotRecycler, @NonNull TitleViewBinding mTitleLayout,
      @NonNull RecyclerView mTuiJianRecycler) {
    this.rootView = rootView;
    this.mHotRecycler = mHotRecycler;
    this.mTitleLayout = mTitleLayout;
    this.mTuiJianRecycler = mTuiJianRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSzldyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSzldyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached below only when
    // attachToParent is true, and true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_home_szldy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSzldyBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in this order and the first absent one is named in the exception.
    missingId: {
      id = R.id.mHotRecycler;
      RecyclerView mHotRecycler = (RecyclerView) rootView.findViewById(id);
      if (mHotRecycler == null) {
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

      id = R.id.mTuiJianRecycler;
      RecyclerView mTuiJianRecycler = (RecyclerView) rootView.findViewById(id);
      if (mTuiJianRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentHomeSzldyBinding((LinearLayout) rootView, mHotRecycler,
          binding_mTitleLayout, mTuiJianRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
