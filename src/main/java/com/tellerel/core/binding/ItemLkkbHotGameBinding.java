/*
 * Gives direct access to the eight child views of the item_lkkb_hot_game layout, whose root is a
 * ConstraintLayout: an avatar, title and description text, two RadiuImageView images, an image
 * named zanImg and two LinearLayouts. bind walks the ids in declaration order, and the inflate
 * overloads feed it a freshly inflated root. Once constructed, the binding exposes those views
 * through final public fields and the root through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.tellerel.core.activities.kezi.ui.utils.RadiuImageView;

public final class ItemLkkbHotGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final RadiuImageView leftImg;

  @NonNull
  public final RadiuImageView rightImg;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ImageView zanImg;

  private ItemLkkbHotGameBinding(@NonNull ConstraintLayout root, @NonNull ImageView avatar,
      @NonNull TextView desc, @NonNull LinearLayout imageLayout, @NonNull RadiuImageView leftImg,
      @NonNull RadiuImageView rightImg, @NonNull TextView title, @NonNull LinearLayout titleLayout,
      @NonNull ImageView zanImg) {
    this.root = root;
    this.avatar = avatar;
    this.desc = desc;
    this.imageLayout = imageLayout;
    this.leftImg = leftImg;
    this.rightImg = rightImg;
    this.title = title;
    this.titleLayout = titleLayout;
    this.zanImg = zanImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLkkbHotGameBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it carries the id that came back null; for
    // instance if mLeftImg is absent, the message names mLeftImg and mRightImg through mZanImg are
    // never searched.
    int id;
    missingId: {
      id = R.id.mAvatar;
      // findViewById checks rootView itself and searches all its descendants, so these views need
      // not be direct children of the root.
      ImageView avatar = (ImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.mDesc;
      TextView desc = (TextView) rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.mImageLayout;
      LinearLayout imageLayout = (LinearLayout) rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.mLeftImg;
      RadiuImageView leftImg = (RadiuImageView) rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.mRightImg;
      RadiuImageView rightImg = (RadiuImageView) rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.mTitleLayout;
      LinearLayout titleLayout = (LinearLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.mZanImg;
      ImageView zanImg = (ImageView) rootView.findViewById(id);
      if (zanImg == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast to ConstraintLayout throws
      // ClassCastException if the layout's top view changes type.
      return new ItemLkkbHotGameBinding((ConstraintLayout) rootView, avatar, desc, imageLayout,
          leftImg, rightImg, title, titleLayout, zanImg);
    }
    // getResourceName gives the package-qualified name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemLkkbHotGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLkkbHotGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means inflate returns the item root itself, which is what bind
    // expects; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lkkb_hot_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
