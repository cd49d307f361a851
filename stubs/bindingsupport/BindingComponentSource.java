// Stand-in: the invented name bindingsupport.BindingComponentSource for androidx.databinding.DataBindingComponent.
package bindingsupport;

public interface BindingComponentSource {
}
