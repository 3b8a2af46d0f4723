/*
 * Wraps the rank_tab_item layout, whose root is itself an ArcButton, so the button field and
 * getRoot() return the same view. bind does no child lookup: it only checks the view for null and
 * casts it.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gushenge.atools.ui.ArcButton;
import com.tellerel.core.R;

public final class RankTabItemBinding implements ViewBinding {
  @NonNull
  private final ArcButton rootView;

  @NonNull
  public final ArcButton button;

  private RankTabItemBinding(@NonNull ArcButton rootView, @NonNull ArcButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public ArcButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RankTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rank_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankTabItemBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure reported by name; a root that is not
    // an ArcButton fails instead with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ArcButton button = (ArcButton) rootView;

    return new RankTabItemBinding((ArcButton) rootView, button);
  }
}
