package app.compass.ui;

import android.app.Application;

import com.pridatra.app.compass.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class MainViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final MainActivity activity;

    public MainViewModelFactory(Application application, MainActivity activity) {
        this.application = application;
        this.activity = activity;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // isAssignableFrom means a request for any supertype of MainViewModel2 also gets a
        // MainViewModel2. Any other class throws.
        if (cls.isAssignableFrom(MainViewModel2.class)) {
            return (T) new MainViewModel2(this.application, this.activity);
        }
        throw new IllegalArgumentException("Unknown ViewModel class".toString());
    }
}
