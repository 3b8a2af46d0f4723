// Stands in for androidx.databinding.DataBinderMapper of the AndroidX data-binding runtime, which
// no registry reachable from this build serves. The app's subclass, <package>.DataBinderMapperImpl,
// is what the data-binding compiler would generate; here it is written by hand.
package androidx.databinding;

import android.view.View;

/**
 * Turns a layout id (or the tag the root of a data-bound layout carries) into its binding.
 */
public abstract class DataBinderMapper {
    /**
     * Returns the binding for a view inflated from layoutId, or null if the layout is not
     * data-bound.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /**
     * Returns the layout id for a root tag such as "layout/item_unpay_0", or 0 if unknown.
     */
    public abstract int getLayoutId(String tag);
}
