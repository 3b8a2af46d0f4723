package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tellerel.core.R;
import com.tellerel.core.http.bean.User;

/**
 * Data binding base for fragment_me_szldy, the profile screen. The four text views of the user
 * card are bound to the User; the rest are the screen's buttons and lists. MyInfoBinding is the
 * implementation and passes the views in the constructor's order.
 */
public abstract class FragmentMeSzldyBinding extends ViewDataBinding {
    @NonNull
    public final TextView adminText;

    @NonNull
    public final TextView authText;

    /** Opens the third-party sharing list (id disanfangtv). */
    @NonNull
    public final TextView btnThirdPartyShare;

    @NonNull
    public final WebView goQqWebview;

    @NonNull
    public final LinearLayout gxhll;

    @NonNull
    public final Switch idActivityLoginModelPassword;

    @NonNull
    public final View ivGoTo;

    /** The user's avatar on the card. */
    @NonNull
    public final RoundedImageView ivIcon;

    @NonNull
    public final ImageView ivIcon1;

    /** Logs out (id loginOut). */
    @NonNull
    public final TextView btnLogout;

    /** The user card (id mCardView); a tap opens the safety centre. */
    @NonNull
    public final CardView btnSafety;

    @NonNull
    public final TextView mLogout;

    @NonNull
    public final ConstraintLayout mLogoutCon;

    @NonNull
    public final LinearLayout mQingDanLinear;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final RecyclerView rvMeFun;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView userNameText;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView v1;

    @NonNull
    public final View vTopLine;

    /** Opens the personal information list (id xinxishoujitv). */
    @NonNull
    public final TextView btnPersonalInfo;

    /** Opens feedback (id yijianfankui). */
    @NonNull
    public final TextView btnFeedback;

    /** Opens the privacy policy (id yinsixieyi). */
    @NonNull
    public final TextView btnPrivacy;

    @Bindable
    protected User mUser;

    protected FragmentMeSzldyBinding(final Object _bindingComponent, final View _root,
                                     final int _localFieldCount, final TextView adminText,
                                     final TextView authText, final TextView btnThirdPartyShare,
                                     final WebView goQqWebview, final LinearLayout gxhll,
                                     final Switch idActivityLoginModelPassword, final View ivGoTo,
                                     final RoundedImageView ivIcon, final ImageView ivIcon1,
                                     final TextView btnLogout, final CardView btnSafety,
                                     final TextView mLogout, final ConstraintLayout mLogoutCon,
                                     final LinearLayout mQingDanLinear, final TextView phoneText,
                                     final RecyclerView rvMeFun, final Toolbar toolbar,
                                     final TextView userNameText, final TextView tvTitle,
                                     final ImageView v1, final View vTopLine,
                                     final TextView btnPersonalInfo, final TextView btnFeedback,
                                     final TextView btnPrivacy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adminText = adminText;
        this.authText = authText;
        this.btnThirdPartyShare = btnThirdPartyShare;
        this.goQqWebview = goQqWebview;
        this.gxhll = gxhll;
        this.idActivityLoginModelPassword = idActivityLoginModelPassword;
        this.ivGoTo = ivGoTo;
        this.ivIcon = ivIcon;
        this.ivIcon1 = ivIcon1;
        this.btnLogout = btnLogout;
        this.btnSafety = btnSafety;
        this.mLogout = mLogout;
        this.mLogoutCon = mLogoutCon;
        this.mQingDanLinear = mQingDanLinear;
        this.phoneText = phoneText;
        this.rvMeFun = rvMeFun;
        this.toolbar = toolbar;
        this.userNameText = userNameText;
        this.tvTitle = tvTitle;
        this.v1 = v1;
        this.vTopLine = vTopLine;
        this.btnPersonalInfo = btnPersonalInfo;
        this.btnFeedback = btnFeedback;
        this.btnPrivacy = btnPrivacy;
    }

    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    @NonNull
    public static FragmentMeSzldyBinding inflate(@NonNull final LayoutInflater inflater,
                                                 @Nullable final ViewGroup root,
                                                 final boolean attachToRoot) {
        // Throws ClassCastException if the binding created for fragment_me_szldy is not of this
        // type.
        return ViewDataBinding.<FragmentMeSzldyBinding>inflateInternal(inflater, R.layout.fragment_me_szldy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMeSzldyBinding bind(@NonNull final View view) {
        // The view must come from fragment_me_szldy for the cast to hold.
        return (FragmentMeSzldyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_me_szldy);
    }
}
