// Stand-in: the invented name viewmodel.ModelFactory for androidx.lifecycle.ViewModelProvider.Factory. Its create is bounded by
// viewmodel.BaseViewModel, which clashes with the real Factory's create, so it is a plain interface of the same shape.
package viewmodel;

public interface ModelFactory {

    <T extends BaseViewModel> T create(Class<T> modelClass);
}
