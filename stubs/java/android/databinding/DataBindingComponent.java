// Stand-in for android.databinding.DataBindingComponent (data-binding, normally generated): no binding adapters exist here.
package android.databinding;

public interface DataBindingComponent {
}
