package com.tellerel.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tellerel.core.R;

/**
 * Binding of act_browser: a pull-to-refresh root around the title and the WebView. The layout
 * declares no variables, so nothing is written in executeBindings.
 */
public class ActBrowserBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the title and the WebView are reached by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.webview, 2);
    }

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WebView webview;

    /**
     * Bit 1 marks a full invalidate. Starting at -1 makes a pass pending from the start.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final SwipeRefreshLayout mRoot;

    public ActBrowserBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActBrowserBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvTitle = (TextView) bindings[1];
        this.webview = (WebView) bindings[2];
        // Throws ClassCastException if the root of act_browser is not a SwipeRefreshLayout.
        this.mRoot = (SwipeRefreshLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // invalidate all pending bindings
        invalidateAll();
    }

    /**
     * The root is the SwipeRefreshLayout, so callers set its refresh listener and state through
     * getRoot.
     */
    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return mRoot;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        // act_browser has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Nothing is bound: the title and page are set by the activity.
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }
}
