/*
 * Data-binding base for the item_pointsmall layout. It carries one bindable PointSmallProduct and
 * no view fields of its own. The inflate and bind overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those call
 * ViewDataBinding's inflateInternal or bind with this layout's ID and cast the result, which is
 * the subclass that implements setPointSmallProduct.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gushenge.core.beans.PointSmallProduct;
import com.tellerel.core.R;

public abstract class PointSmallItemBinding extends ViewDataBinding {
    /**
     * Bindable backing field returned by getPointSmallProduct. Subclasses set it in
     * setPointSmallProduct before scheduling a rebind.
     */
    @Bindable
    protected PointSmallProduct pointSmallProduct;

    protected PointSmallItemBinding(final Object _bindingComponent, final View _root,
                                    final int _localFieldCount) {
        // The local field count tells ViewDataBinding how many observable fields the subclass may
        // register listeners for.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so the generated subclass decides how the product updates the layout's views; null
     * is an accepted value.
     */
    public abstract void setPointSmallProduct(@Nullable PointSmallProduct pointSmallProduct);

    @Nullable
    public PointSmallProduct getPointSmallProduct() {
        return pointSmallProduct;
    }

    @NonNull
    public static PointSmallItemBinding inflate(@NonNull final LayoutInflater inflater,
                                                @Nullable final ViewGroup root,
                                                final boolean attachToRoot) {
        // Only adds the default component; inflation happens in the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PointSmallItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PointSmallItemBinding inflate(@NonNull final LayoutInflater inflater,
                                                @Nullable final ViewGroup root,
                                                final boolean attachToRoot,
                                                @Nullable final Object bindingComponent) {
        // Inflates item_pointsmall into root, attaching it only when attachToRoot is true, and
        // returns the binding created for that layout.
        return ViewDataBinding.<PointSmallItemBinding>inflateInternal(inflater, R.layout.item_pointsmall, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static PointSmallItemBinding inflate(@NonNull final LayoutInflater inflater,
                                                @Nullable final Object bindingComponent) {
        // No parent is used, so the returned root is unattached and carries no container layout
        // params.
        return ViewDataBinding.<PointSmallItemBinding>inflateInternal(inflater, R.layout.item_pointsmall, null, false, bindingComponent);
    }

    public static PointSmallItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PointSmallItemBinding bind(@NonNull final View view,
                                             @Nullable final Object bindingComponent) {
        // The view must have been inflated from item_pointsmall; the cast relies on
        // ViewDataBinding.bind returning a binding for that layout ID.
        return (PointSmallItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_pointsmall);
    }
}
