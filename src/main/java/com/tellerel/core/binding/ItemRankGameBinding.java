/*
 * Holds the views of the item_rank_game layout under a ConstraintLayout root: four TextViews, a
 * RadiuImageView, an ImageView and a View bound as divider. inflate builds the tree detached, adds
 * it to the parent if asked, and calls bind. bind resolves each child by ID in declaration order
 * and throws a NullPointerException naming the first ID it cannot find. Field names differ from
 * the IDs, which all carry an m prefix: for example descText comes from mDescTxt and divider from
 * mView.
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
import com.tellerel.core.activities.kezi.ui.utils.RadiuImageView;

public final class ItemRankGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final RadiuImageView iconImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as a plain View because bind does no cast on the mView lookup, so any view type with
   * that ID satisfies it.
   */
  @NonNull
  public final View divider;

  private ItemRankGameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descText,
      @NonNull RadiuImageView iconImage, @NonNull ImageView image, @NonNull TextView pointText,
      @NonNull TextView timeText, @NonNull TextView titleText, @NonNull View divider) {
    this.rootView = rootView;
    this.descText = descText;
    this.iconImage = iconImage;
    this.image = image;
    this.pointText = pointText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout's root and not the parent.
    View root = inflater.inflate(R.layout.item_rank_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mDescTxt;
      TextView descText = (TextView) rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.mIconImg;
      RadiuImageView iconImage = (RadiuImageView) rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.mImg;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mPoint;
      TextView pointText = (TextView) rootView.findViewById(id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.mTimeTxt;
      TextView timeText = (TextView) rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.mTitleTxt;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.mView;
      // Unlike the other lookups, this one has no cast; the only requirement is that a view with
      // this ID exists.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // All seven children were found; the root cast fails with ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ItemRankGameBinding((ConstraintLayout) rootView, descText, iconImage, image,
          pointText, timeText, titleText, divider);
    }
    // For example, when mPoint is missing after mDescTxt, mIconImg and mImg succeed, id still
    // equals mPoint and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
