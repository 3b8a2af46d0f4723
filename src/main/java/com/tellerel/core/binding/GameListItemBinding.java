/*
 * View binding for the home_new_game_list_item layout. It keeps the ConstraintLayout root plus an
 * icon ImageView and a name TextView. Both inflate overloads inflate the layout unattached,
 * optionally add it to the parent, and finish through bind, which checks both children.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class GameListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView nameText;

    private GameListItemBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView iconImage,
                                @NonNull final TextView nameText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameListItemBinding bind(@NonNull final View rootView) {
        // id is reassigned before each lookup so that, if a child is missing, the exception below
        // names the first one not found. For example, a missing mNameTv with mIconImg present
        // reports mNameTv's resource name.
        int id = R.id.mIconImg;
        final ImageView iconImage = (ImageView) rootView.findViewById(id);
        if (iconImage != null) {
            id = R.id.mNameTv;
            final TextView nameText = (TextView) rootView.findViewById(id);
            if (nameText != null) {
                // The root passed in must be a ConstraintLayout, otherwise this cast throws
                // ClassCastException.
                return new GameListItemBinding((ConstraintLayout) rootView, iconImage, nameText);
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static GameListItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameListItemBinding inflate(@NonNull final LayoutInflater inflater,
                                              @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is passed as false so inflate returns the item root itself. When
        // attachToParent is true the root is added afterwards, which requires a non-null parent.
        final View root = inflater.inflate(R.layout.home_new_game_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
