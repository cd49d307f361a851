// Stand-in: com.google.android.gms.location.LocationResult (Play services location, not served here); p = getLocations().
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

public final class LocationResult {
    public final List<Location> p;

    public LocationResult(List<Location> locations) {
        this.p = locations;
    }
}
