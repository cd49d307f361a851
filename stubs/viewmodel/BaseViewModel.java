// Stand-in: the invented name viewmodel.BaseViewModel for androidx.lifecycle.ViewModel.
package viewmodel;

public abstract class BaseViewModel extends androidx.lifecycle.ViewModel {
}
