/*
 * Exposes the three text views of the item_weal0 layout, tvDeal, tvPointMall and tvTask, under a
 * ConstraintLayout root. inflate creates the layout and hands it to bind, which finds each view by
 * id and builds the binding. Callers then use the deal, pointMall and task fields without further
 * lookups.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class ItemWeal0Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView deal;

  @NonNull
  public final TextView pointMall;

  @NonNull
  public final TextView task;

  private ItemWeal0Binding(@NonNull ConstraintLayout root, @NonNull TextView deal,
      @NonNull TextView pointMall, @NonNull TextView task) {
    this.root = root;
    this.deal = deal;
    this.pointMall = pointMall;
    this.task = task;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemWeal0Binding bind(@NonNull View rootView) {
    // After a failed lookup this still holds the id that returned null, which the exception
    // message then names; for example a layout lacking tvTask reports tvTask even though tvDeal
    // and tvPointMall were found.
    int id;
    missingId: {
      id = R.id.tvDeal;
      TextView deal = (TextView) rootView.findViewById(id);
      if (deal == null) {
        break missingId;
      }

      id = R.id.tvPointMall;
      TextView pointMall = (TextView) rootView.findViewById(id);
      if (pointMall == null) {
        break missingId;
      }

      id = R.id.tvTask;
      TextView task = (TextView) rootView.findViewById(id);
      if (task == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different top view type fails here with
      // ClassCastException.
      return new ItemWeal0Binding((ConstraintLayout) rootView, deal, pointMall, task);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemWeal0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeal0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the inflated item root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.item_weal0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
