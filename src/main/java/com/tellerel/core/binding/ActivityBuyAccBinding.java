/*
 * Finds the views of the activity_buy_acc layout once and keeps them as fields, with the root
 * LinearLayout returned by getRoot; both inflate overloads end in bind, which either builds the
 * binding or throws.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

/**
 * Views of R.layout.activity_buy_acc: the purchase header (screen title, account title, image and
 * price) above the WebView that shows the payment page.
 */
public final class ActivityBuyAccBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitles;

  @NonNull
  public final WebView webviewTest;

  private ActivityBuyAccBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView price, @NonNull TextView tvTitle, @NonNull TextView tvTitles,
      @NonNull WebView webviewTest) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.price = price;
    this.tvTitle = tvTitle;
    this.tvTitles = tvTitles;
    this.webviewTest = webviewTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyAccBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from its XML until someone adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the view is added by hand only when asked, so bind always
    // gets the layout's own root; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_buy_acc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyAccBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in this order and the first absent one is named in the exception.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitles;
      TextView tvTitles = (TextView) rootView.findViewById(id);
      if (tvTitles == null) {
        break missingId;
      }

      id = R.id.webviewTest;
      WebView webviewTest = (WebView) rootView.findViewById(id);
      if (webviewTest == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a LinearLayout,
      // even when all five ids are present.
      return new ActivityBuyAccBinding((LinearLayout) rootView, ivImage, price, tvTitle, tvTitles,
          webviewTest);
    }
    // The id left in id is the first view not found; for example, a missing price gives a message
    // ending in "com.tellerel.core:id/price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
