/*
 * Lets the lifecycle library build a CatalogViewModel, which needs a PlaceDao and an Application.
 * create returns a new instance when the requested class is CatalogViewModel or a supertype of it.
 * Any other class gets IllegalArgumentException.
 */
package app.catalog;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.places.PlaceDao;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final PlaceDao database;

    public CatalogViewModelFactory(PlaceDao database, Application application) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
        // application is not null-checked here; a null one makes create throw from the
        // CatalogViewModel constructor instead.
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(CatalogViewModel.class)) {
            return (T) new CatalogViewModel(this.database, this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
