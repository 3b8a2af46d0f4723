/*
 * View binding for item_home_recom_sort_item, whose root is a single TextView. The root and the
 * textView field refer to the same view. inflate builds that view, adds it to the parent if asked,
 * and wraps it through bind.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class RecomSortItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textView;

    /**
     * The same TextView is passed for both arguments by bind, so getRoot() and textView are one
     * object.
     */
    private RecomSortItemBinding(@NonNull final TextView rootView, @NonNull final TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static RecomSortItemBinding bind(@NonNull final View rootView) {
        // Explicit null check so a missing view fails with a message naming the parameter instead
        // of a bare NullPointerException later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No child lookup is needed because the root is the text view. A root of any other type
        // makes this cast throw ClassCastException.
        final TextView textView = (TextView) rootView;
        return new RecomSortItemBinding(textView, textView);
    }

    @NonNull
    public static RecomSortItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecomSortItemBinding inflate(@NonNull final LayoutInflater inflater,
                                               @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated without attaching so the returned view is the TextView itself; attachToParent
        // true requires a non-null parent.
        final View root = inflater.inflate(R.layout.item_home_recom_sort_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
