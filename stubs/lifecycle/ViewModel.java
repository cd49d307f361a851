// Stand-in: the invented name lifecycle.ViewModel for androidx.lifecycle.ViewModel.
package lifecycle;

public abstract class ViewModel extends androidx.lifecycle.ViewModel {
}
