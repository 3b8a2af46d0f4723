/*
 * Gives typed access to the icld_login_zyx layout: a TextView bound as btLogin, two EditTexts, two
 * ImageViews and four more TextViews, all under a ConstraintLayout root. inflate builds the tree
 * without attaching it, adds it to the parent if asked, then calls bind. bind looks up the nine
 * children by ID in declaration order and returns a holder only if every one exists. The fields
 * are final and set once, so a binding always refers to the views it was created with, and a
 * re-inflated layout needs a new binding.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class LoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the layout element with this ID can be any TextView subclass, a
   * Button included.
   */
  @NonNull
  public final TextView btLogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivShowpass;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvFindPassword;

  private LoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btLogin,
      @NonNull EditText etAccount, @NonNull EditText etPassword, @NonNull ImageView ivDel,
      @NonNull ImageView ivShowpass, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvFindPassword) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivDel = ivDel;
    this.ivShowpass = ivShowpass;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvFindPassword = tvFindPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent but false for attach lets the parent supply layout params while leaving
    // attachment to the step below.
    View root = inflater.inflate(R.layout.icld_login_zyx, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // The labelled block lets each failed lookup jump straight to the shared error path, with id
    // naming the missing view.
    int id;
    missingId: {
      id = R.id.btLogin;
      TextView btLogin = (TextView) rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.etAccount;
      EditText etAccount = (EditText) rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = (EditText) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView ivDel = (ImageView) rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ivShowpass;
      ImageView ivShowpass = (ImageView) rootView.findViewById(id);
      if (ivShowpass == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvFindPassword;
      TextView tvFindPassword = (TextView) rootView.findViewById(id);
      if (tvFindPassword == null) {
        break missingId;
      }

      return new LoginBinding((ConstraintLayout) rootView, btLogin, etAccount, etPassword, ivDel,
          ivShowpass, tv1, tv2, tv3, tvFindPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with ivShowpass absent, btLogin through ivDel are found, the fifth lookup
    // breaks out, and the message names ivShowpass's resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
