// Stand-in: the invented name app.location.LocationProviders for com.google.android.gms.location.LocationServices (its API descriptor).
package app.location;

import app.api.Api;

public final class LocationProviders {
    public static final Api<Api.Options.NoOptions> API = new Api<>("LocationServices.API");

    private LocationProviders() {
    }
}
