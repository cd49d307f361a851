// Stand-in: the invented name app.location.LocationClient for com.google.android.gms.location.FusedLocationProviderClient.
// Play services isn't on the devices here, so it hands on to Android's LocationManager.
package app.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.tasks.Task;
import app.tasks.TaskImpl;

public class LocationClient {
    private final LocationManager manager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    public LocationClient(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest last known location of all providers, or null. */
    public Task<Location> getLastLocation() {
        Location newest = null;
        for (String provider : manager.getAllProviders()) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            } catch (SecurityException e) {
                // no permission: no location
            }
        }
        // The task is already complete; a missing permission gives a null result instead of a
        // failure.
        return new TaskImpl<>(Tasks.forResult(newest));
    }

    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        // Returns nothing, where FusedLocationProviderClient returns a Task; registering a
        // callback again replaces its listener.
        removeLocationUpdates(callback);
        LocationListener listener = location ->
                callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
        listeners.put(callback, listener);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                if (manager.getAllProviders().contains(provider)) {
                    // Only request.q is used, with zero minimum distance; other LocationRequest
                    // settings are ignored.
                    manager.requestLocationUpdates(provider, request.q, 0f, listener,
                            looper != null ? looper : Looper.getMainLooper());
                }
            } catch (SecurityException e) {
                // no permission: no updates
            }
        }
    }

    public void removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            manager.removeUpdates(listener);
        }
    }
}
