/*
 * Publishes device locations as LiveData of LocationModel values. When it becomes active, it asks
 * the client for the last known location, with a listener on the main executor. It also requests
 * periodic updates with the shared DEFAULT_REQUEST built in the static initializer. Each reported
 * Location is converted to a LocationModel and set as the value. When it becomes inactive, it
 * removes the same callback instance, which is created once per LiveData in the constructor.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;

import androidx.lifecycle.LiveData;

import app.api.Api;
import app.database.MultiCallback;
import app.location.LocationCallback;
import app.location.LocationClient;
import app.location.LocationProviders;
import app.tasks.MainExecutor;
import app.tasks.Task;
import app.tasks.TaskImpl;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A LiveData class that tracks the location of the device.
 */
public final class LocationLiveData extends LiveData<LocationModel> {
    public static final LocationRequest DEFAULT_REQUEST;
    public static final Companion companion = new Companion(null);

    public LocationClient client;
    public final LocationCallback callback;

    public LocationLiveData(Context context) {
        // reading the API descriptor initialises the location provider class
        Api<Api.Options.NoOptions> providers = LocationProviders.API;
        client = new LocationClient(context);
        callback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // A null result is ignored, so the current value stays unchanged.
                if (locationResult == null) {
                    return;
                }

                // Every location in the batch is set in turn, so the last one ends up as the
                // current value.
                for (Location location : locationResult.p) {
                    LocationLiveData locationLiveData = LocationLiveData.this;
                    Intrinsics.checkNotNullExpressionValue(location, "location");
                    locationLiveData.postLocation(location);
                }
            }

        };
    }

    /**
     * Update the client latest known location to the LiveData value.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onActive() {
        Task<Location> lastLocation = client.getLastLocation();
        MultiCallback listener = new MultiCallback(this);
        // The cast throws ClassCastException if getLastLocation returns a Task that is not a
        // TaskImpl.
        TaskImpl task = (TaskImpl) lastLocation;
        task.addListener(MainExecutor.INSTANCE, listener);
        client.requestLocationUpdates(DEFAULT_REQUEST, callback, null);
    }

    /**
     * Stop listening for location updates.
     */
    @Override
    public void onInactive() {
        // Must receive the same callback instance that onActive() registered.
        client.removeLocationUpdates(callback);
    }

    public final void postLocation(Location location) {
        // The arguments follow the constructor's order of longitude, latitude, bearing, altitude,
        // which differs from the order the fields are declared in.
        setValue(new LocationModel(location.getLongitude(), location.getLatitude(), location.getBearing(), location.getAltitude()));
    }

    static {
        // Built once when the class loads and shared by every instance.
        final LocationRequest request = new LocationRequest();
        request.x = true;
        LocationRequest.p(10000L);
        request.q = 10000L;
        if (!request.s) {
            // 10000 / 6.0 is 1666.67, and the long cast truncates it to 1666. The assignment below
            // later sets r to 5000.
            request.r = (long) (10000L / 6.0);
        }
        LocationRequest.p(5000L);
        request.s = true;
        request.r = 5000L;
        request.o(102);
        DEFAULT_REQUEST = request;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
