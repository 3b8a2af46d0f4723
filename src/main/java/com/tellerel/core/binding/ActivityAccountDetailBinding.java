package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.http.bean.GoodAccount;

/**
 * Binds a GoodAccount to the listing detail screen: its title and its price after a "￥" sign.
 * The image banner (R.id.banner) is filled by the activity, which finds it by id.
 */
public class ActivityAccountDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slots 1 and 2 the bound title and price; back and buy are reached
        // by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.buy, 4);
    }

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView buy;

    /** "￥" and the listing price; the buy flow passes this text on without its first character. */
    @NonNull
    public final TextView price;

    @Bindable
    protected GoodAccount mData;

    /**
     * Bit 1 marks a new GoodAccount and bit 2 a full invalidate. Starting at -1 makes a pass
     * pending from the start.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRoot;
    /** The title line; it has no id, so it is not public. */
    @NonNull
    private final TextView mboundView1;

    public ActivityAccountDetailBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityAccountDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.back = (ImageView) bindings[3];
        this.buy = (TextView) bindings[4];
        this.price = (TextView) bindings[2];
        this.price.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        // Only BR.data is accepted; other ids return false.
        if (BR.data == variableId) {
            setData((GoodAccount) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable final GoodAccount data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Nullable
    public GoodAccount getData() {
        return mData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodAccount data = mData;
        java.lang.String dataListTitle = null;
        java.lang.String dataListPrice = null;
        java.lang.String priceString = null;
        if ((dirtyFlags & 3L) != 0L) {
            if (data != null) {
                dataListTitle = data.getList_Title();
                dataListPrice = data.getList_Price();
            }
            // A null price shows the sign alone, e.g. "￥", rather than "￥null".
            priceString = "￥" + (dataListPrice == null ? "" : dataListPrice);
        }
        if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataListTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, priceString);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
