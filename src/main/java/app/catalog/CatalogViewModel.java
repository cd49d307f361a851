/*
 * Holds the catalog screen's data and its one-shot events. items comes from the PlaceDao query.
 * buyEvent is set to TRUE by the dialog listeners and reset to null by CatalogObserver. Coroutines
 * for database work use scope, whose context is built from the main dispatcher plus viewModelJob.
 * onCleared cancels that job.
 */
package app.catalog;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.common.CoroutineScopesKt;

import app.places.PlaceDao;
import app.places.PlaceData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class CatalogViewModel extends AndroidViewModel {
    public final PlaceDao database;
    public final MutableLiveData<Boolean> buyEvent;
    public final CoroutineScope scope;
    public LiveData<List<PlaceData>> items;
    public MutableLiveData<Long> itemIdEvent;
    public CompletableJob viewModelJob;

    public CatalogViewModel(PlaceDao database, Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(application, "application");
        this.database = database;
        CompletableJob job = JobKt.Job(null);
        this.viewModelJob = job;
        CoroutineDispatcher sharedDispatcher = Dispatchers.getDefault();
        this.scope = CoroutineScopesKt.createScope(Dispatchers.getMain().plus(job));
        this.items = database.getAllPlaces();
        this.itemIdEvent = new MutableLiveData<>();
        this.buyEvent = new MutableLiveData<>();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // viewModelJob is never replaced, so after this call it stays cancelled for the rest of
        // the view model's life.
        this.viewModelJob.cancel(null);
    }
}
