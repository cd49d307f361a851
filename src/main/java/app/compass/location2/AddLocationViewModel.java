/*
 * Holds the add-location screen's state: a PlaceDao, a Geocoder for the default locale, a
 * LocationLiveData, and LiveData for address results and a label. geocodeLocation turns a LatLng
 * into at most one Address and publishes it, and on failure it logs the error and publishes an
 * empty list. Coroutine work uses scope, which is built on the main dispatcher plus job, so
 * cancelling job in onCleared ends that work along with the view model.
 */
package app.compass.location2;

import android.app.Application;
import android.location.Address;
import android.location.Geocoder;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLng;

import app.common.CoroutineScopesKt;

import app.database.ErrorLogger;

import app.places.PlaceDao;

import app.ui.LocationLiveData;

import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class AddLocationViewModel extends AndroidViewModel {
    public final LocationLiveData locationProvider;
    public CompletableJob job;
    public final PlaceDao database;
    public final MutableLiveData<List<Address>> addresses;
    public final MutableLiveData<String> addressLabel;
    public Application application;
    public Geocoder geocoder;
    public final CoroutineScope scope;

    public AddLocationViewModel(PlaceDao placeDao, Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(placeDao, "database");
        Intrinsics.checkNotNullParameter(application, "application");
        this.database = placeDao;
        this.application = application;
        MutableLiveData<List<Address>> addressData = new MutableLiveData<>();
        this.addresses = addressData;
        this.job = JobKt.Job(null);
        // Reads the shared dispatcher; the value itself is not used.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // createScope finds job already in the context and keeps it instead of adding another Job,
        // so job controls the scope.
        this.scope = CoroutineScopesKt.createScope(MainDispatcherLoader.dispatcher.plus(this.job));
        LocationLiveData locationLiveData = new LocationLiveData(application);
        this.locationProvider = locationLiveData;
        MutableLiveData<String> labelData = new MutableLiveData<>();
        this.addressLabel = labelData;
        this.geocoder = new Geocoder(this.application, Locale.getDefault());
    }

    public final void geocodeLocation(LatLng latLng) {
        EmptyList emptyItems = EmptyList.INSTANCE;
        try {
            MutableLiveData<List<Address>> addressData = this.addresses;
            Geocoder geocoder = this.geocoder;
            Intrinsics.checkNotNull(geocoder);
            // Asks for at most one address. postValue may be called from any thread, while the
            // failure path's setValue must run on the main thread.
            addressData.postValue(geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1));
        } catch (Exception e) {
            ErrorLogger.logError(e, "addLocation");
            this.addresses.setValue(emptyItems);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Cancels with no cause, which also cancels every coroutine started in scope.
        this.job.cancel(null);
    }
}
