// Stands in for androidx.viewbinding:viewbinding (the ViewBinding interface), which no registry
// reachable from this build serves. Same package, name and member as the AndroidX one.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A class that holds the views of one layout. getRoot is the outermost view of that layout.
 */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
