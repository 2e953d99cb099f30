// Stand-in for the androidx.databinding runtime (not served by the registry): the component
// handed to bindings. The app declares no binding-adapter instances, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
