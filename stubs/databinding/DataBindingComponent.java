// Stand-in: the invented name databinding.DataBindingComponent for androidx.databinding.DataBindingComponent.
package databinding;

public interface DataBindingComponent {
}
