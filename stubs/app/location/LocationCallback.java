// Stand-in: the invented name app.location.LocationCallback for com.google.android.gms.location.LocationCallback.
package app.location;

import com.google.android.gms.location.LocationResult;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }
}
