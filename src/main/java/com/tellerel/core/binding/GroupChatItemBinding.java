/*
 * Data-binding base for the item_groupchat layout. It exposes a join button, a rounded avatar
 * image and a title text, plus one bindable GroupChatItem variable. The inflate and bind overloads
 * without a component fill in DataBindingUtil's default component and delegate to the overloads
 * that take one. Those call ViewDataBinding's inflateInternal or bind with this layout's ID, which
 * produce the concrete subclass that implements setGroupChatItem.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gushenge.core.beans.GroupChatItem;
import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class GroupChatItemBinding extends ViewDataBinding {
    @NonNull
    public final Button joinButton;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final TextView titleText;

    /**
     * Bindable backing field read by getGroupChatItem. Subclasses assign it in setGroupChatItem
     * and then schedule a rebind so the views reflect the new item.
     */
    @Bindable
    protected GroupChatItem groupChatItem;

    protected GroupChatItemBinding(final Object _bindingComponent, final View _root,
                                   final int _localFieldCount, final Button joinButton,
                                   final RoundedImageView avatarImage, final TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.joinButton = joinButton;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
    }

    /**
     * Left abstract, so the generated subclass decides which views change when the item is set.
     * Passing null is allowed by the annotation.
     */
    public abstract void setGroupChatItem(@Nullable GroupChatItem groupChatItem);

    @Nullable
    public GroupChatItem getGroupChatItem() {
        return groupChatItem;
    }

    @NonNull
    public static GroupChatItemBinding inflate(@NonNull final LayoutInflater inflater,
                                               @Nullable final ViewGroup root,
                                               final boolean attachToRoot) {
        // Supplies the default binding component; the deprecated four-argument overload does the
        // actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupChatItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GroupChatItemBinding inflate(@NonNull final LayoutInflater inflater,
                                               @Nullable final ViewGroup root,
                                               final boolean attachToRoot,
                                               @Nullable final Object bindingComponent) {
        // inflateInternal inflates item_groupchat into root (attaching only if attachToRoot is
        // true) and returns the binding created for that layout, cast to this type.
        return ViewDataBinding.<GroupChatItemBinding>inflateInternal(inflater, R.layout.item_groupchat, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static GroupChatItemBinding inflate(@NonNull final LayoutInflater inflater,
                                               @Nullable final Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.<GroupChatItemBinding>inflateInternal(inflater, R.layout.item_groupchat, null, false, bindingComponent);
    }

    public static GroupChatItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupChatItemBinding bind(@NonNull final View view,
                                            @Nullable final Object bindingComponent) {
        // The view must come from item_groupchat. The cast assumes ViewDataBinding.bind returns a
        // binding for that layout ID.
        return (GroupChatItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_groupchat);
    }
}
