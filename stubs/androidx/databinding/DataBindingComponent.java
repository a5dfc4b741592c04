// Stand-in for the generated androidx.databinding.DataBindingComponent: the app declares no adapter instances.
package androidx.databinding;

public interface DataBindingComponent {
}
