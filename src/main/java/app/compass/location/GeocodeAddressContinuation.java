/*
 * Runs one reverse-geocoding lookup as a coroutine body. invokeSuspend asks the view model's
 * geocoder for at most one Address at the captured latitude and longitude. It stores the list in
 * the shared ObjectRef and returns the same list. invoke and create each build a fresh instance
 * with the same captured values, so every run starts from a new object.
 */
package app.compass.location;

import android.location.Address;
import android.location.Geocoder;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

@DebugMetadata(c = "com.pridatra.app.compass.locationView.LocationViewModel$setAddress$deferred$1", f = "LocationViewModel.kt", l = {}, m = "invokeSuspend")
public final class GeocodeAddressContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Shared holder. Whoever passed it in can read the list after the lookup, as well as from the
    // returned value.
    public final ObjectRef<List<Address>> addresses;
    public final LocationViewModel viewModel;
    public final double latitude;
    public final double longitude;

    @Override
    public Object invoke(Object scope, Object continuation) {
        Continuation completion = (Continuation) continuation;
        // The fresh instance is started at once with Unit as its result, so invoke returns
        // whatever the lookup returns.
        return new GeocodeAddressContinuation(addresses, viewModel, latitude, longitude, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // If the coroutine was resumed with a failure, that failure is rethrown before any
            // lookup is made.
            ResultKt.throwOnFailure(result);
            ObjectRef<List<Address>> addresses = this.addresses;
            Geocoder geocoder = viewModel.geocoder;
            // Throws NullPointerException when the view model has no geocoder.
            Intrinsics.checkNotNull(geocoder);
            // This is a blocking call. The last argument caps the results at one, so the list
            // holds zero or one Address, and an empty list is stored as it is.
            List<Address> fromLocation = geocoder.getFromLocation(latitude, longitude, 1);
            // If the platform returns null instead of a list, this throws before the ObjectRef is
            // touched.
            Intrinsics.checkNotNullExpressionValue(fromLocation,
                    "geocoder!!.getFromLocation(\n                    latitude,\n                    longitude,\n                    1\n                )");
            addresses.element = fromLocation;
            return this.addresses.element;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public GeocodeAddressContinuation(ObjectRef<List<Address>> addresses, LocationViewModel viewModel, double latitude, double longitude, Continuation<? super GeocodeAddressContinuation> continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, (Continuation) continuation);
        this.addresses = addresses;
        this.viewModel = viewModel;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GeocodeAddressContinuation(addresses, viewModel, latitude, longitude, (Continuation) continuation);
    }

    // Rethrows checked exceptions (such as the geocoder's IOException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
