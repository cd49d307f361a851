package app.compass.location;

import android.location.Address;
import android.location.Geocoder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Coroutine body that makes one reverse-geocoding lookup for the stored point.
 */
@q9.e_2(c = "com.pridatra.app.compass.locationView.LocationViewModel$setAddress$deferred$1", f = "LocationViewModel.kt", l = {}, m = "invokeSuspend")
public final class GeocodeAddressContinuation extends q9.h_2 implements u9.c_2 {
    public final v9.d_2<List<Address>> addresses;
    public final LocationViewModel viewModel;
    public final double latitude;
    public final double longitude;

    @Override
    public Object e(Object scope, Object continuation) {
        o9.d_2 completion = (o9.d_2) continuation;
        // Each invocation builds a fresh instance with the same inputs, so runs don't share state.
        return new GeocodeAddressContinuation(addresses, viewModel, latitude, longitude, completion).h(m9.h_2.a);
    }

    @Override
    public final Object h(Object result) {
        try {
            c0.g_2.k(result);
            v9.d_2<List<Address>> addresses = this.addresses;
            Geocoder geocoder = viewModel.geocoder;
            Intrinsics.checkNotNull(geocoder);
            // This is a blocking call, and maxResults 1 returns at most one address. It throws
            // IOException if the service fails and IllegalArgumentException if latitude or
            // longitude is out of range.
            List<Address> fromLocation = geocoder.getFromLocation(latitude, longitude, 1);
            Intrinsics.checkNotNullExpressionValue(fromLocation,
                    "geocoder!!.getFromLocation(\n                    latitude,\n                    longitude,\n                    1\n                )");
            // The result goes into the shared holder as well as being returned, so the caller can
            // read it either way.
            addresses.p = fromLocation;
            return this.addresses.p;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public GeocodeAddressContinuation(v9.d_2<List<Address>> addresses, LocationViewModel viewModel, double latitude, double longitude, o9.d_2<? super GeocodeAddressContinuation> continuation) {
        super(2, (o9.d_2) continuation);
        this.addresses = addresses;
        this.viewModel = viewModel;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final o9.d_2<m9.h_2> a(Object value, o9.d_2<?> continuation) {
        return (o9.d_2<m9.h_2>) (o9.d_2) new GeocodeAddressContinuation(addresses, viewModel, latitude, longitude, (o9.d_2) continuation);
    }

    // Rethrows checked exceptions (such as the geocoder's IOException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
