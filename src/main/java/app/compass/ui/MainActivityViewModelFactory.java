/*
 * Builds a MainActivityViewModel for a ViewModelProvider, passing it the application and activity
 * stored when the factory was made. Any other requested class is rejected with an exception.
 */
package app.compass.ui;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pridatra.app.compass.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final MainActivity activity;

    /**
     * Both values are stored unchecked here. The view model's constructor null-checks them, so a
     * null fails only when create runs.
     */
    public MainActivityViewModelFactory(Application application, MainActivity activity) {
        this.application = application;
        this.activity = activity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // isAssignableFrom means a request for any supertype of MainActivityViewModel also gets a
        // MainActivityViewModel. Any other class throws.
        if (cls.isAssignableFrom(MainActivityViewModel.class)) {
            return (T) new MainActivityViewModel(this.application, this.activity);
        }
        throw new IllegalArgumentException("Unknown ViewModel class".toString());
    }
}
