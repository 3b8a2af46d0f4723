/*
 * Binds the item_homev3_recom_banner_item layout: a RecyclerView, a RoundedImageView, an ImageView
 * and three TextViews under a ConstraintLayout root. Both inflate overloads end in bind, which
 * looks the children up in a fixed order and stops at the first one not found. Several field names
 * differ from their view IDs, and the layout must contain the IDs, not the field names: list uses
 * bq, gameIcon uses ivGameIcon, detailText uses tvDetail, nameText uses tvGameName and typeText
 * uses tvGameType.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHomeRecomBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView typeText;

  private ItemHomeRecomBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView list, @NonNull RoundedImageView image, @NonNull ImageView gameIcon,
      @NonNull TextView detailText, @NonNull TextView nameText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.list = list;
    this.image = image;
    this.gameIcon = gameIcon;
    this.detailText = detailText;
    this.nameText = nameText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_homev3_recom_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecomBannerBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error after the block names the one that failed.
    int id;
    missingId: {
      // The list field is found under the ID bq, so renaming that ID in the layout breaks this
      // lookup.
      id = R.id.bq;
      RecyclerView list = (RecyclerView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = (RoundedImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivGameIcon;
      ImageView gameIcon = (ImageView) rootView.findViewById(id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView detailText = (TextView) rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView nameText = (TextView) rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvGameType;
      TextView typeText = (TextView) rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; the root cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemHomeRecomBannerBinding((ConstraintLayout) rootView, list, image, gameIcon,
          detailText, nameText, typeText);
    }
    // For example, if tvGameName is absent, the first four lookups pass, the break leaves id at
    // tvGameName, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
