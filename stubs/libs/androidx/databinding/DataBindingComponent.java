// Stands in for androidx.databinding.DataBindingComponent of the AndroidX data-binding runtime,
// which no registry reachable from this build serves. In a Gradle build the data-binding compiler
// generates this interface with one getter per instance binding adapter; this app's adapters are
// all static, so it has no members.
package androidx.databinding;

/**
 * Passed through inflate and bind to every binding. The app never supplies one, so it is null.
 */
public interface DataBindingComponent {
}
