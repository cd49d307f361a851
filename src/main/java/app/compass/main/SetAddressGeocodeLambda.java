/*
 * Reverse-geocodes one latitude and longitude into a list of at most one Address, using the view
 * model's Geocoder. The result is written into a shared ObjectRef and also returned, so both the
 * caller holding the reference and the coroutine's awaiter see the same list. The create method
 * copies the reference, the view model and the coordinates into a new instance for each launch.
 * The invoke method builds that instance and runs the body straight away. Any failure, checked or
 * not, propagates unchanged.
 */
package app.compass.main;

import android.location.Address;
import android.location.Geocoder;

import com.pridatra.app.compass.mainView.MainViewModel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

@DebugMetadata(c = "com.pridatra.app.compass.mainView.MainViewModel$setAddress$deferred$1", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetAddressGeocodeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final double latitude;
    public final double longitude;
    // The caller passes this holder in and can read the list from it after the body runs.
    public final ObjectRef<List<Address>> deferred;
    public final MainViewModel viewModel;

    public SetAddressGeocodeLambda(ObjectRef<List<Address>> objectRef, MainViewModel mainViewModel, double d, double d2, Continuation<? super SetAddressGeocodeLambda> continuation) {
        super(2, (Continuation) continuation);
        this.deferred = objectRef;
        this.viewModel = mainViewModel;
        this.latitude = d;
        this.longitude = d2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetAddressGeocodeLambda(deferred, viewModel, latitude, longitude, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((SetAddressGeocodeLambda) (Continuation) create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            ObjectRef<List<Address>> objectRef = deferred;
            Geocoder geocoder = viewModel.geocoder;
            // A null geocoder throws here, before any lookup is tried.
            Intrinsics.checkNotNull(geocoder);
            // The last argument caps the result at one address. For example, coordinates with no
            // known address give an empty list.
            List<Address> fromLocation = geocoder.getFromLocation(latitude, longitude, 1);
            // A null list from the geocoder throws here, with the source expression as its
            // message.
            Intrinsics.checkNotNullExpressionValue(fromLocation, "geocoder!!.getFromLocation(\n                    latitude,\n                    longitude,\n                    1\n                )");
            objectRef.element = fromLocation;
            return deferred.element;
        } catch (Throwable thrown) {
            // The catch adds no handling: every Throwable, including the geocoder's IOException,
            // reaches the caller as it was.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the geocoder's checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
