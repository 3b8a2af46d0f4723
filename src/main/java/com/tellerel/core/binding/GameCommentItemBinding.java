/*
 * View binding for the item_game_comment layout. It holds the LinearLayout root and four children
 * (an avatar, an icon and two text views) so callers reach them without repeated findViewById
 * calls. Both inflate overloads build the view tree and hand it to bind. bind checks that every
 * required child exists before it creates the instance.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GameCommentItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final ImageView zanIcon;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView userNameText;

    private GameCommentItemBinding(@NonNull final LinearLayout rootView, @NonNull final CircleImageView avatar,
                                   @NonNull final ImageView zanIcon, @NonNull final TextView contentText,
                                   @NonNull final TextView userNameText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.zanIcon = zanIcon;
        this.contentText = contentText;
        this.userNameText = userNameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks the children up in a fixed order and reassigns id before each lookup. When one is
     * absent, the nested ifs fall through with id still holding that first missing ID, so the
     * exception names it. For example, if ivAvatar and ivZan are found but tvContent is not, the
     * message ends with tvContent's resource name. The root itself must be a LinearLayout, or the
     * cast when building the instance throws ClassCastException.
     */
    @NonNull
    public static GameCommentItemBinding bind(@NonNull final View rootView) {
        int id = R.id.ivAvatar;
        final CircleImageView avatar = (CircleImageView) rootView.findViewById(id);
        if (avatar != null) {
            id = R.id.ivZan;
            final ImageView zanIcon = (ImageView) rootView.findViewById(id);
            if (zanIcon != null) {
                id = R.id.tvContent;
                final TextView contentText = (TextView) rootView.findViewById(id);
                if (contentText != null) {
                    id = R.id.tvUserName;
                    final TextView userNameText = (TextView) rootView.findViewById(id);
                    if (userNameText != null) {
                        return new GameCommentItemBinding((LinearLayout) rootView, avatar, zanIcon, contentText, userNameText);
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message is
        // readable.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GameCommentItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameCommentItemBinding inflate(@NonNull final LayoutInflater inflater,
                                                 @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root rather than the
        // parent; parent only supplies layout params. The view is then added by hand when asked.
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        final View root = inflater.inflate(R.layout.item_game_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
