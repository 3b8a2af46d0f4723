/*
 * Binds the item_home_game_waw layout: bind finds an image view and two text views under a
 * LinearLayout root and keeps them as final fields, and the inflate overloads create the layout
 * before calling bind. Callers fill the icon, name and type views through these fields after one
 * lookup pass.
 */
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
import com.tellerel.core.activities.kezi.ui.utils.RadiuImageView;

public final class ItemHomeGameWawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RadiuImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView type;

  private ItemHomeGameWawBinding(@NonNull LinearLayout root, @NonNull RadiuImageView icon,
      @NonNull TextView name, @NonNull TextView type) {
    this.root = root;
    this.icon = icon;
    this.name = name;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeGameWawBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the exception after the block names the first of mIcon,
    // mName or mType that is absent.
    int id;
    missingId: {
      id = R.id.mIcon;
      // The cast expects the custom RadiuImageView; a view of another class under mIcon would
      // throw ClassCastException here.
      RadiuImageView icon = (RadiuImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.mType;
      TextView type = (TextView) rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      return new ItemHomeGameWawBinding((LinearLayout) rootView, icon, name, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemHomeGameWawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGameWawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout parameters; the view is added by hand below so the value
    // passed to bind is always the item root.
    View root = inflater.inflate(R.layout.item_home_game_waw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
