// Stands in for androidx.databinding.DataBindingComponent (data binding runtime, not served by a
// registry). The app's adapters are all static, so the component carries no adapter instances.
package androidx.databinding;

public interface DataBindingComponent {
}
