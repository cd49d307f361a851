/*
 * Calls LocationViewModel.setAddress once with the held view model's latitude and longitude and
 * then completes with Unit. create copies the view model into a fresh instance, invoke starts that
 * instance, and invokeSuspend runs a two-state machine on label so a resume after suspension does
 * not repeat the call.
 */
package app.compass.location;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The block LocationChangeObserver launches on a handled location: it looks up the address of the
 * view model's current latitude and longitude (LocationViewModel.setAddress).
 */
public final class LocationUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read only inside invokeSuspend, so its coordinates are taken when the block runs, not when
     * it is created.
     */
    public final LocationViewModel viewModel;
    public int label;

    public LocationUpdateCoroutine(LocationViewModel viewModel, Continuation<Object> completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new LocationUpdateCoroutine(viewModel, (Continuation<Object>) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LocationUpdateCoroutine) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            // latitude and longitude are read at the moment of this call; a change after it is not
            // seen by this run. If setAddress suspends, this instance is its continuation and the
            // resumed run only rethrows a failure.
            if (LocationViewModel.setAddress(viewModel, viewModel.latitude, viewModel.longitude, this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
