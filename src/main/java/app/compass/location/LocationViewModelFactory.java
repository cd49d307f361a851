/*
 * Builds the LocationViewModel for a ViewModelProvider. It passes on the application, activity,
 * place DAO and setting string given at construction.
 */
package app.compass.location;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.places.PlaceDao;

import kotlin.jvm.internal.Intrinsics;

public final class LocationViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final Activity activity;
    public final PlaceDao database;
    public final String setting;

    public LocationViewModelFactory(Application application, Activity activity, PlaceDao database, String setting) {
        // Only database is checked for null. The other three arguments may be null and are handed
        // on unchanged.
        Intrinsics.checkNotNullParameter(database, "database");
        this.application = application;
        this.activity = activity;
        this.database = database;
        this.setting = setting;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom accepts LocationViewModel and any of its supertypes, so a request for
        // ViewModel.class also gets a LocationViewModel. Any other class throws
        // IllegalArgumentException.
        if (!modelClass.isAssignableFrom(LocationViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        // Each call builds a new instance from the same four stored arguments.
        return (T) new LocationViewModel(application, activity, database, setting);
    }
}
