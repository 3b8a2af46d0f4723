/*
 * Holds the views of this detail screen for direct field access. inflate builds the tree from the
 * layout and gives its root to bind. bind looks up seven ids in a fixed order, binds the included
 * title bar through TitleViewBinding and only then builds the holder. The first id that cannot be
 * found ends the search and is named in a NullPointerException, so a holder never exists with a
 * field unset.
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
 * Views of R.layout.activity_top_yxkbdetail: title bar, header with the played button, the hot /
 * all sort titles and the game list.
 */
public final class ActivityTopYxkbdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPlayed;

  @NonNull
  public final TextView mAllTitle;

  @NonNull
  public final TextView mHotTitle;

  /**
   * The included titleview; its tvTitle and close are the title text and back button.
   */
  @NonNull
  public final TitleViewBinding mTitleLayout;

  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final TextView tvGameTags;

  @NonNull
  public final TextView tvGameTitle;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private ActivityTopYxkbdetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPlayed,
      @NonNull TextView mAllTitle, @NonNull TextView mHotTitle,
      @NonNull TitleViewBinding mTitleLayout, @NonNull RecyclerView rvGameList,
      @NonNull TextView tvGameTags, @NonNull TextView tvGameTitle) {
    this.rootView = rootView;
    this.btnPlayed = btnPlayed;
    this.mAllTitle = mAllTitle;
    this.mHotTitle = mHotTitle;
    this.mTitleLayout = mTitleLayout;
    this.rvGameList = rvGameList;
    this.tvGameTags = tvGameTags;
    this.tvGameTitle = tvGameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopYxkbdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopYxkbdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a given parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.activity_top_yxkbdetail, parent, false);
    // Needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopYxkbdetailBinding bind(@NonNull View rootView) {
    // Assigned before each findViewById, so a break leaves it on the missing view's id.
    int id;
    // Views are checked in this order and the first absent one is named in the exception.
    missingId: {
      id = R.id.btnPlayed;
      TextView btnPlayed = (TextView) rootView.findViewById(id);
      if (btnPlayed == null) {
        break missingId;
      }

      id = R.id.mAllTitle;
      TextView mAllTitle = (TextView) rootView.findViewById(id);
      if (mAllTitle == null) {
        break missingId;
      }

      id = R.id.mHotTitle;
      TextView mHotTitle = (TextView) rootView.findViewById(id);
      if (mHotTitle == null) {
        break missingId;
      }

      id = R.id.mTitleLayout;
      // If this lookup fails, the message names mTitleLayout itself rather than any view inside
      // the include.
      View mTitleLayout = rootView.findViewById(id);
      if (mTitleLayout == null) {
        break missingId;
      }
      // The include's root carries the include's id; TitleViewBinding binds the views
      // inside it and throws if one of them is absent.
      TitleViewBinding binding_mTitleLayout = TitleViewBinding.bind(mTitleLayout);

      // A view under this id that is not a RecyclerView fails the cast with ClassCastException.
      id = R.id.rvGameList;
      RecyclerView rvGameList = (RecyclerView) rootView.findViewById(id);
      if (rvGameList == null) {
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

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ActivityTopYxkbdetailBinding((LinearLayout) rootView, btnPlayed, mAllTitle,
          mHotTitle, binding_mTitleLayout, rvGameList, tvGameTags, tvGameTitle);
    }
    // Example: if only tvGameTags is absent, id holds R.id.tvGameTags here and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
