/*
 * Displays a TryGameData's icon and name through data binding. The constructor maps the layout's
 * views into an eight-slot array, hands them to ItemTryGameBindingBase and schedules a first full
 * bind. setData stores the data, marks it dirty and asks for a rebind. executeBindings later takes
 * and clears the dirty bits under the object lock; when any are set, it loads the icon through
 * ImageBindingAdapter and sets the name text. Only iconImage and nameText are updated from data
 * here.
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.activities.kezi.ui.utils.RadiuImageView;
import com.tellerel.core.binding2.ImageBindingAdapter;
import com.tellerel.core.http.bean.TryGameData;
import com.tellerel.core.uis.QQStepView;

/**
 * <p>DataBinding 实现类
 **/ 
public class ItemTryGameBinding  extends ItemTryGameBindingBase {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views get fixed slots 3 to 7 in the array that mapBindings fills, and the
        // constructor reads them back by the same numbers, so the two must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gameDate ,3);
        sViewsWithIds.put(R.id.gameGrade ,4);
        sViewsWithIds.put(R.id.jiangli ,5);
        sViewsWithIds.put(R.id.proView ,6);
        sViewsWithIds.put(R.id.getTry ,7);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so pending bindings are reported before the constructor's
     * invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1;

    public ItemTryGameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one more than the highest slot, 7, read below.
        this(bindingComponent,root, ViewDataBinding.mapBindings(bindingComponent, root, 8 , sIncludes, sViewsWithIds));

    }
    private ItemTryGameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 3
        // (gameDate) comes first and slot 1 becomes the RadiuImageView.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4],
                (RadiuImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[7],
                (TextView) bindings[5], (QQStepView) bindings[6]);
        this.iconImage.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates this binding with root so the data binding library can find it again from the
        // view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending bits with the invalidate-all bit alone;
                // executeBindings still refreshes both views because its 0x3 mask covers that bit.
                dirtyFlags = 2;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variableId leaves state unchanged and returns false, so the caller can tell
        // the variable was not taken.
        if (BR.data == variableId) {
            setData((TryGameData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable TryGameData data) {
        // The field is written before the dirty bit is set, so the bind that follows reads the new
        // value; null is accepted.
        this.data = data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so there are no observed fields and no
        // field change ever triggers a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setData arriving during this
            // bind sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TryGameData data = this.data;
        java.lang.String dataGname = null;
        java.lang.String dataIcon = null;
        // For example, the value is 1 after setData and 2 after invalidateAll; both are nonzero,
        // so the getters run whenever data is non-null.
        long dirtyFlagsAndBitMask0 = dirtyFlags & 0x3L;
        if (dirtyFlagsAndBitMask0 != 0) {


            if (data != null) {
                // read data.gname
                dataGname = data.getGname();
                // read data.icon
                dataIcon = data.getIcon();
            }
        }
        // On any dirty pass the views are updated even if data is null, in which case null icon
        // and name are passed to the adapters.
        if ((dirtyFlagsAndBitMask0 & 0x3L) != 0) {

            ImageBindingAdapter.loadImage(this.iconImage, dataIcon);
            TextViewBindingAdapter.setText(this.nameText, dataGname);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
