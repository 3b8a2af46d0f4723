/*
 * Declares the view fields for the item_game_discuss_new layout as an abstract data binding class.
 * Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and uses DataBindingUtil's default component when none
 * is passed. Because the class is abstract, any object these methods return is an instance of a
 * concrete subclass. The five view fields are set once in the constructor.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemGameDiscussBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView countText;

  /**
   * The parameter order puts titleText before iconImage, unlike the field declarations, so
   * subclasses must pass views in this parameter order.
   */
  protected ItemGameDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RoundedImageView iconImage, TextView dateText, TextView contentText,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.dateText = dateText;
    this.contentText = contentText;
    this.countText = countText;
  }

  @NonNull
  public static ItemGameDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload with the default component, which inflates
    // with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and binds it in one call, passing the
    // component through to the binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_game_discuss_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_game_discuss_new, null, false, component);
  }

  public static ItemGameDiscussBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameDiscussBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the view by the given layout id; the cast
    // assumes the result is of this type.
    return (ItemGameDiscussBinding) ViewDataBinding.bind(component, view, R.layout.item_game_discuss_new);
  }
}
