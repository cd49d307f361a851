/*
 * Supplies AddLocationViewModel instances to ViewModelProvider, passing the stored PlaceDao and
 * Application to each new one.
 */
package app.compass.location2;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.places.PlaceDao;

import kotlin.jvm.internal.Intrinsics;

public final class AddLocationViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final PlaceDao database;

    public AddLocationViewModelFactory(PlaceDao database, Application application) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // Accepts AddLocationViewModel or any supertype of it, such as ViewModel; any other class
        // throws IllegalArgumentException.
        if (cls.isAssignableFrom(AddLocationViewModel.class)) {
            return (T) new AddLocationViewModel(this.database, this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
