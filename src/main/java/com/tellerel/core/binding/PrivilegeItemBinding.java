/*
 * View binding for the item_tequan_rv layout. It holds a RelativeLayout root and ten children: a
 * LinearLayout container with three text views, a button, two more text views, two images and a
 * text view. The inflate overloads inflate the layout unattached, add it to the parent on request,
 * and pass it to bind. bind finds each child by ID and fails with the name of the first one it
 * cannot find.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class PrivilegeItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view the caller places into a list or parent.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layoutBq;

    @NonNull
    public final TextView bq1Text;

    @NonNull
    public final TextView bq2Text;

    @NonNull
    public final TextView bq3Text;

    @NonNull
    public final Button btnGet;

    @NonNull
    public final TextView gameMsgText;

    @NonNull
    public final TextView gameNameText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final TextView topNameText;

    private PrivilegeItemBinding(@NonNull final RelativeLayout rootView, @NonNull final LinearLayout layoutBq,
                                 @NonNull final TextView bq1Text, @NonNull final TextView bq2Text,
                                 @NonNull final TextView bq3Text, @NonNull final Button btnGet,
                                 @NonNull final TextView gameMsgText, @NonNull final TextView gameNameText,
                                 @NonNull final ImageView imageView, @NonNull final ImageView topImage,
                                 @NonNull final TextView topNameText) {
        this.rootView = rootView;
        this.layoutBq = layoutBq;
        this.bq1Text = bq1Text;
        this.bq2Text = bq2Text;
        this.bq3Text = bq3Text;
        this.btnGet = btnGet;
        this.gameMsgText = gameMsgText;
        this.gameNameText = gameNameText;
        this.imageView = imageView;
        this.topImage = topImage;
        this.topNameText = topNameText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Each nested level requires the previous lookup to have succeeded. Any missing child
     * therefore skips every lookup after it, and control reaches the throw below with id set to
     * that child's ID. For example, if bq, bq1 and bq2 exist but bq3 does not, the message names
     * bq3 and btnLingqu is never searched. Changing the order of lookups changes which ID is
     * reported when several are missing.
     */
    @NonNull
    public static PrivilegeItemBinding bind(@NonNull final View rootView) {
        // id is declared outside the chain and overwritten before each lookup so the error path
        // can read the last ID tried.
        int id = R.id.bq;
        final LinearLayout layoutBq = (LinearLayout) rootView.findViewById(id);
        if (layoutBq != null) {
            id = R.id.bq1;
            final TextView bq1Text = (TextView) rootView.findViewById(id);
            if (bq1Text != null) {
                id = R.id.bq2;
                final TextView bq2Text = (TextView) rootView.findViewById(id);
                if (bq2Text != null) {
                    id = R.id.bq3;
                    final TextView bq3Text = (TextView) rootView.findViewById(id);
                    if (bq3Text != null) {
                        id = R.id.btnLingqu;
                        // The view with this ID must be a Button; any other type makes the cast
                        // throw ClassCastException.
                        final Button btnGet = (Button) rootView.findViewById(id);
                        if (btnGet != null) {
                            id = R.id.gameMsg;
                            final TextView gameMsgText = (TextView) rootView.findViewById(id);
                            if (gameMsgText != null) {
                                id = R.id.ivGameName;
                                final TextView gameNameText = (TextView) rootView.findViewById(id);
                                if (gameNameText != null) {
                                    id = R.id.ivImage;
                                    final ImageView imageView = (ImageView) rootView.findViewById(id);
                                    if (imageView != null) {
                                        id = R.id.top_img;
                                        final ImageView topImage = (ImageView) rootView.findViewById(id);
                                        if (topImage != null) {
                                            id = R.id.topName;
                                            final TextView topNameText = (TextView) rootView.findViewById(id);
                                            if (topNameText != null) {
                                                // Reached only when all ten lookups returned
                                                // non-null, which is what lets every field be
                                                // @NonNull. The root must be a RelativeLayout for
                                                // this cast to succeed.
                                                return new PrivilegeItemBinding((RelativeLayout) rootView, layoutBq, bq1Text, bq2Text, bq3Text, btnGet, gameMsgText, gameNameText, imageView, topImage, topNameText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name of the missing ID so the message identifies
        // the view, not just a number.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PrivilegeItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // Uses no parent, so the row is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivilegeItemBinding inflate(@NonNull final LayoutInflater inflater,
                                               @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated with false so the returned view is the row root, not the parent. A true
        // attachToParent with a null parent makes addView throw NullPointerException.
        final View root = inflater.inflate(R.layout.item_tequan_rv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
