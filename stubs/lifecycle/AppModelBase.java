// Stand-in: the invented name lifecycle.AppModelBase for androidx.lifecycle.AndroidViewModel.
package lifecycle;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class AppModelBase extends AndroidViewModel {

    public AppModelBase(Application application) {
        super(application);
    }
}
