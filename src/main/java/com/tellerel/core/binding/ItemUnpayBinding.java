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
import com.tellerel.core.http.bean.UnPayBean;

/**
 * Binds an UnPayBean to an unpaid order row: image, title and price. The detail and cancel
 * buttons are reached by id, here and by the adapter's holder.
 */
public class ItemUnpayBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slots 1 to 3 the bound image, title and price.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xiangqingTv, 4);
        sViewsWithIds.put(R.id.quxiaoTv, 5);
    }

    @NonNull
    public final ImageView listImg;

    @NonNull
    public final TextView listTitle;

    @NonNull
    public final TextView oldPrice;

    /** Opens the listing detail. */
    @NonNull
    public final TextView xiangqingTv;

    /** Cancels the order after a confirmation. */
    @NonNull
    public final TextView quxiaoTv;

    @Bindable
    protected UnPayBean mBean;

    /**
     * Bit 1 marks a new UnPayBean and bit 2 a full invalidate. Starting at -1 makes a pass pending
     * from the start.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRoot;

    public ItemUnpayBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemUnpayBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.listImg = (ImageView) bindings[1];
        this.listImg.setTag(null);
        this.listTitle = (TextView) bindings[2];
        this.listTitle.setTag(null);
        this.oldPrice = (TextView) bindings[3];
        this.oldPrice.setTag(null);
        this.xiangqingTv = (TextView) bindings[4];
        this.quxiaoTv = (TextView) bindings[5];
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
        // Only BR.bean is accepted; other ids return false.
        if (BR.bean == variableId) {
            setBean((UnPayBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable final UnPayBean bean) {
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public UnPayBean getBean() {
        return mBean;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UnPayBean bean = mBean;
        java.lang.String beanListImg = null;
        java.lang.String beanListTitle = null;
        java.lang.String beanOldPrice = null;
        java.lang.String oldPriceString = null;
        if ((dirtyFlags & 3L) != 0L) {
            if (bean != null) {
                beanListImg = bean.getList_Img();
                beanListTitle = bean.getList_Title();
                beanOldPrice = bean.getOld_Price();
            }
            // For example "12.5" is shown as "￥12.5"; a null price shows the sign alone.
            oldPriceString = "￥" + (beanOldPrice == null ? "" : beanOldPrice);
        }
        if ((dirtyFlags & 3L) != 0L) {
            com.tellerel.core.binding2.ImageBindingAdapter.loadImage(this.listImg, beanListImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listTitle, beanListTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPrice, oldPriceString);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
