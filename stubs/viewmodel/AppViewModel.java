// Stand-in: the invented name viewmodel.AppViewModel for androidx.lifecycle.AndroidViewModel (a ViewModel holding the Application; it is also a viewmodel.BaseViewModel, which its factory returns).
package viewmodel;

import android.app.Application;

public class AppViewModel extends BaseViewModel {
    private final Application application;

    public AppViewModel(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
