package app.compass.location2;

import android.app.Application;
import android.location.Address;
import android.location.Geocoder;

import checks.Checks;

import collections.EmptyItems;

import com.google.android.gms.maps.model.LatLng;

import app.common.CoroutineScopesKt;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import lifecycle.AppViewModel;
import lifecycle.MutableData;

import app.database.ErrorLogger;

import app.places.PlaceDao;

import kotlinx.coroutines.JobKt;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import app.ui.LocationLiveData;

import java.util.List;
import java.util.Locale;

/**
 * Holds the add-location screen state: geocoded addresses, an address label, a location source and
 * a coroutine scope tied to this model's lifetime.
 */
public final class AddLocationViewModel extends AppViewModel {
    public final LocationLiveData locationProvider;
    public CompletableJob job;
    public final PlaceDao database;
    public final MutableData<List<Address>> addresses;
    public final MutableData<String> addressLabel;
    public Application application;
    public Geocoder geocoder;
    public final CoroutineScope scope;

    public AddLocationViewModel(PlaceDao placeDao, Application application) {
        super(application);
        Checks.checkParameter(placeDao, "database");
        Checks.checkParameter(application, "application");
        this.database = placeDao;
        this.application = application;
        MutableData<List<Address>> addressData = new MutableData<>();
        this.addresses = addressData;
        // This model's own job. Cancelling it in onCleared cancels every coroutine launched in
        // scope.
        this.job = JobKt.Job(null);
        // Reads the shared dispatcher; the value itself is not used.
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The scope runs on the main dispatcher, with the job above as its parent.
        this.scope = CoroutineScopesKt.createScope(MainDispatcherLoader.dispatcher.plus(this.job));
        LocationLiveData locationLiveData = new LocationLiveData(application);
        this.locationProvider = locationLiveData;
        MutableData<String> labelData = new MutableData<>();
        this.addressLabel = labelData;
        this.geocoder = new Geocoder(this.application, Locale.getDefault());
    }

    public final void geocodeLocation(LatLng latLng) {
        EmptyItems emptyItems = EmptyItems.INSTANCE;
        try {
            MutableData<List<Address>> addressData = this.addresses;
            Geocoder geocoder = this.geocoder;
            Checks.checkNotNull(geocoder);
            // A maxResults of 1 means the posted list holds at most one address.
            addressData.post(geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1));
        } catch (Exception e) {
            // Any exception from the lookup is logged under "addLocation", and an empty list is
            // published in place of a result.
            ErrorLogger.logError(e, "addLocation");
            this.addresses.set(emptyItems);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.job.cancel(null);
    }
}
