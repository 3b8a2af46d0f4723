/*
 * Abstract data binding for the item_settings_v3 layout: it holds the icon and text views and two
 * bindable string properties, summary and title, whose setters a concrete subclass must supply.
 * The static inflate and bind methods route through ViewDataBinding with this layout id and return
 * the result as this type. Each takes either an explicit binding component or DataBindingUtil's
 * default one.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

public abstract class ItemSettingsV3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  @Bindable
  protected String summary;

  @Bindable
  protected String title;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the views arrive already resolved
   * rather than being looked up here.
   */
  protected ItemSettingsV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  @Nullable
  public String getSummary() {
    return summary;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * Abstract, so updating the views after a new summary is left to the subclass; assigning the
   * field alone refreshes nothing.
   */
  public abstract void setSummary(@Nullable String summary);

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static ItemSettingsV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSettingsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_settings_v3 and binds it in one step with the given component, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ItemSettingsV3Binding>inflateInternal(inflater, R.layout.item_settings_v3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSettingsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsV3Binding>inflateInternal(inflater, R.layout.item_settings_v3, null, false, component);
  }

  public static ItemSettingsV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsV3Binding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id, then casts the result to this type.
    return (ItemSettingsV3Binding)bind(component, view, R.layout.item_settings_v3);
  }
}
