// Stand-in: the invented name lifecycle.AppViewModel for androidx.lifecycle.AndroidViewModel.
package lifecycle;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class AppViewModel extends AndroidViewModel {

    public AppViewModel(Application application) {
        super(application);
    }
}
