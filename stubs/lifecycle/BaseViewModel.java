// Stand-in: the invented name lifecycle.BaseViewModel for androidx.lifecycle.ViewModel.
package lifecycle;

public abstract class BaseViewModel extends androidx.lifecycle.ViewModel {
}
