/*
 * Concrete data binding that shows a User on the profile screen. The constructor maps the layout's
 * views into a 25-slot array, passes them to FragmentMeSzldyBinding and marks everything dirty.
 * setUser or setVariable then sets a flag and requests a rebind. executeBindings later reads the
 * User and writes the user name plus three text lines: the admin, phone and ID-card values, each
 * appended to its string-resource label. The dirty flags are shared state guarded by
 * synchronized(this).
 */
package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.BR;
import com.tellerel.core.R;
import com.tellerel.core.http.bean.User;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyInfoBinding extends FragmentMeSzldyBinding {

    /**
     * Null because the layout includes no other layouts through the binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each resource ID to its slot in the array mapBindings fills, here slots 5 through
        // 24. Slots 0 to 4 hold the root and the tagged views bound to data, which is why 25 is
        // passed as the array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.v1, 7);
        sViewsWithIds.put(R.id.vTopLine, 8);
        sViewsWithIds.put(R.id.ivGoTo, 9);
        sViewsWithIds.put(R.id.mCardView, 10);
        sViewsWithIds.put(R.id.gxhll, 11);
        sViewsWithIds.put(R.id.id_activity_login_model_password, 12);
        sViewsWithIds.put(R.id.mLogoutCon, 13);
        sViewsWithIds.put(R.id.ivIcon1, 14);
        sViewsWithIds.put(R.id.mLogout, 15);
        sViewsWithIds.put(R.id.ivIcon, 16);
        sViewsWithIds.put(R.id.rvMeFun, 17);
        sViewsWithIds.put(R.id.mQingDanLinear, 18);
        sViewsWithIds.put(R.id.xinxishoujitv, 19);
        sViewsWithIds.put(R.id.disanfangtv, 20);
        sViewsWithIds.put(R.id.yijianfankui, 21);
        sViewsWithIds.put(R.id.yinsixieyi, 22);
        sViewsWithIds.put(R.id.loginOut, 23);
        sViewsWithIds.put(R.id.go_qq_webview, 24);
    }

    /**
     * Bit 1 means the user changed and bit 2 means everything must rebind; mask 3 tests either.
     * The -1 start is replaced by 2 as soon as the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRoot;

    public MyInfoBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private MyInfoBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot numbers follow sViewsWithIds for the views with IDs. The order of arguments must
        // match the superclass constructor's parameter order, or a view is cast to the wrong type
        // or lands in the wrong field.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[4],
                (TextView) bindings[20], (WebView) bindings[24], (LinearLayout) bindings[11],
                (Switch) bindings[12], (View) bindings[9], (RoundedImageView) bindings[16],
                (ImageView) bindings[14], (TextView) bindings[23], (CardView) bindings[10],
                (TextView) bindings[15], (ConstraintLayout) bindings[13], (LinearLayout) bindings[18],
                (TextView) bindings[3], (RecyclerView) bindings[17], (Toolbar) bindings[5],
                (TextView) bindings[1], (TextView) bindings[6], (ImageView) bindings[7],
                (View) bindings[8], (TextView) bindings[19], (TextView) bindings[21],
                (TextView) bindings[22]);
        // Clears the binding tags on the data-bound views after mapping so they are not mistaken
        // for unbound views later.
        this.adminText.setTag(null);
        this.authText.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.phoneText.setTag(null);
        this.userNameText.setTag(null);
        // setRootTag lets ViewDataBinding.bind or getBinding find this binding again from the root
        // view.
        setRootTag(root);
        // invalidate all pending bindings
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate bit, so the next executeBindings pass refreshes all four
            // texts even if no user has been set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means executeBindings has not yet consumed the last change.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only BR.data is recognised and routes to setUser; any other ID returns false so the
        // caller knows the variable is not part of this layout. A non-User value for BR.data
        // throws ClassCastException.
        if (BR.data == variableId) {
            setUser((User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable final User user) {
        // Stores the user before raising bit 1. This way, when executeBindings runs after
        // requestRebind, it reads the new value.
        this.mUser = user;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step. A setUser that arrives while the
            // views are being updated therefore sets fresh bits and triggers another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userIdcard = null;
        java.lang.String userUserAdmin = null;
        com.tellerel.core.http.bean.User user = mUser;
        java.lang.String userPhone = null;
        java.lang.String userUserName = null;
        // Bits 1 and 2 decide whether anything is recomputed; with neither set, no text is
        // touched.
        final long dirtyFlagsAny = dirtyFlags & 3L;
        boolean userUserAdminNull = false;
        boolean userPhoneNull = false;
        boolean userIdcardNull = false;
        if ((dirtyFlagsAny != 0L)) {
            // A null user leaves all four values null. The three labelled lines then show their
            // label with an empty suffix, and the user name text is set to null.
            if (user != null) {
                userIdcard = user.getIdcard();
                userUserAdmin = user.getUser_admin();
                userUserName = user.getUser_name();
                userPhone = user.getPhone();
            }
            userIdcardNull = (userIdcard == null);
            userUserAdminNull = (userUserAdmin == null);
            userPhoneNull = (userPhone == null);
            if (dirtyFlagsAny != 0L) {
                // Bits 4 to 128 record which null branch each field took, in pairs: 64 or 128 for
                // idcard, 4 or 8 for admin, 16 or 32 for phone. None of them changes the 3L tests
                // below.
                dirtyFlags |= userIdcardNull
                        ? 128L
                        : 64L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= userUserAdminNull
                        ? 8L
                        : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= userPhoneNull
                        ? 32L
                        : 16L;
            }
        }
        final long dirtyFlagsAny2 = dirtyFlags & 3L;
        java.lang.String adminTextString = null;
        java.lang.String authTextString = null;
        java.lang.String phoneTextString = null;
        String userAdminValue = null;
        String userPhoneValue = null;
        String userIdcardValue = null;
        if (dirtyFlagsAny2 != 0L) {
            // Null fields become empty strings so the concatenation below never prints "null". For
            // example, a user with phone null but admin "X" yields the phone label alone and the
            // admin label followed by X.
            userAdminValue = userUserAdminNull
                    ? ""
                    : userUserAdmin;
            userPhoneValue = userPhoneNull
                    ? ""
                    : userPhone;
            userIdcardValue = userIdcardNull
                    ? ""
                    : userIdcard;
            // Each line is the localized label resource from the view's own resources followed
            // directly by the value, with no separator added here.
            adminTextString = adminText.getResources().getString(R.string.myinfo_admin) + userAdminValue;
            phoneTextString = phoneText.getResources().getString(R.string.myinfo_phone) + userPhoneValue;
            authTextString = authText.getResources().getString(R.string.myinfo_auth) + userIdcardValue;
        }
        if ((dirtyFlagsAny2) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adminText, adminTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authText, authTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, phoneTextString);
            // Unlike the other three, the user name is passed through unchanged, so a null name is
            // handed to setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, userUserName);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false because no observable fields are registered (the local field count passed
        // to the superclass is 0), so no field change can require a rebind.
        return false;
    }
}
