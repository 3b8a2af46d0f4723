/*
 * Holds direct references to the views of the activity_wen_da_pay layout so callers avoid repeated
 * lookups. Both inflate overloads build the view tree and hand it to bind. bind looks up each
 * required view by id under the given root and creates an instance only when all seven are found;
 * otherwise it throws, naming the absent id. The fields are final and set once in the private
 * constructor, so an instance keeps pointing at the views of the tree that getRoot returns.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

/**
 * Views of R.layout.activity_wen_da_pay: back and refresh buttons, the type switch, gold balance,
 * recharge and sign-in buttons, and the circle list.
 */
public final class ActivityWenDaPayBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final TextView mSignedTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvSignIn;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ActivityWenDaPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRefresh, @NonNull TextView mSignedTv, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvOnline, @NonNull TextView tvRecharge, @NonNull TextView tvSignIn) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRefresh = ivRefresh;
    this.mSignedTv = mSignedTv;
    this.recyclerView = recyclerView;
    this.tvOnline = tvOnline;
    this.tvRecharge = tvRecharge;
    this.tvSignIn = tvSignIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWenDaPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout params from the XML are dropped and the
    // view stays detached until the caller adds it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWenDaPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached below only when
    // attachToParent is true, and true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_wen_da_pay, parent, false);
    if (attachToParent) {
      // The add happens before bind, so if a required view is missing, the root is left attached
      // to parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWenDaPayBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the view that was not found. For example,
    // if ivBack and ivRefresh are found but mSignedTv is not, the message carries mSignedTv's
    // resource name.
    int id;
    // Views are checked in this order and the first absent one is named in the exception.
    missingId: {
      id = R.id.ivBack;
      // findViewById searches rootView and its descendants; the cast throws ClassCastException if
      // the view with this id has a different type.
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = (ImageView) rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.mSignedTv;
      TextView mSignedTv = (TextView) rootView.findViewById(id);
      if (mSignedTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvOnline;
      TextView tvOnline = (TextView) rootView.findViewById(id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = (TextView) rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvSignIn;
      TextView tvSignIn = (TextView) rootView.findViewById(id);
      if (tvSignIn == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityWenDaPayBinding((LinearLayout) rootView, ivBack, ivRefresh, mSignedTv,
          recyclerView, tvOnline, tvRecharge, tvSignIn);
    }
    // Turns the int id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
