package com.tellerel.core.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gushenge.core.beans.PointSmallProduct;
import com.tellerel.core.BR;

/**
 * Implementation of PointSmallItemBinding for item_pointsmall. PointSmallProduct declares no
 * properties, so setting it marks the row dirty but writes nothing to the views.
 */
public class PointSmallItemBindingImpl extends PointSmallItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Bit 1 marks a new PointSmallProduct and bit 2 a full invalidate. Starting at -1 makes a pass
     * pending from the start.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRoot;

    public PointSmallItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Only the root (slot 0) is mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, null));
    }

    private PointSmallItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // invalidate all pending bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BR.pointSmallProduct == variableId) {
            setPointSmallProduct((PointSmallProduct) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPointSmallProduct(@Nullable final PointSmallProduct pointSmallProduct) {
        this.pointSmallProduct = pointSmallProduct;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.pointSmallProduct);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // No expression reads PointSmallProduct, which has no properties to show.
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
