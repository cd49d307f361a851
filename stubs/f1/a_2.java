// Stand-in: the invented name f1.a_2 for androidx.lifecycle.AndroidViewModel.
package f1;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class a_2 extends AndroidViewModel {

    public a_2(Application application) {
        super(application);
    }
}
