/*
 * Lets ViewModelProvider construct MainViewModel, which needs constructor arguments the default
 * factory cannot supply. The application, context, activity, place DAO and lifecycle are captured
 * once at construction. Each create call passes them to a fresh MainViewModel. Any other requested
 * class is rejected.
 */
package app.compass.main;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import app.places.PlaceDao;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.pridatra.app.compass.mainView.MainViewModel;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final Context context;
    public final Activity activity;
    public final PlaceDao database;
    public final Lifecycle lifecycle;

    public ViewModelFactory(Application application, Context context, Activity activity, PlaceDao database, Lifecycle lifecycle) {
        // Only the DAO is checked for null; the other four arguments are stored as given.
        Intrinsics.checkNotNullParameter(database, "database");
        this.application = application;
        this.context = context;

        this.activity = activity;
        this.database = database;
        this.lifecycle = lifecycle;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");

        // The test accepts MainViewModel or any of its supertypes. For example, asking for
        // ViewModel.class still yields a MainViewModel, and the cast returns it typed as the
        // requested class.
        if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return modelClass.cast(new MainViewModel(application, context, activity, database, lifecycle));
        }

        // Subclasses and unrelated classes reach this line.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
