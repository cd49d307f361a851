// Stand-in: the invented name lifecycle.ModelBase for androidx.lifecycle.ViewModel.
package lifecycle;

public abstract class ModelBase extends androidx.lifecycle.ViewModel {
}
