/*
 * Binds the select_button layout, a ConstraintLayout holding one image and one text view found by
 * the ids image and text. The inflate overloads build the layout and pass its root to bind, which
 * returns a binding only when both views exist.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class SelectButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private SelectButtonBinding(@NonNull ConstraintLayout root, @NonNull ImageView image,
      @NonNull TextView text) {
    this.root = root;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SelectButtonBinding bind(@NonNull View rootView) {
    // Left at the id of the failing lookup, so the error names image when that is absent and text
    // otherwise.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new SelectButtonBinding((ConstraintLayout) rootView, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SelectButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_button, parent, false);
    // Needs a non-null parent when true, because the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
