/*
 * Runs MapIdleCoroutineKt.mapIdleCoroutine once for the held AddLocationFragment and ends with
 * Unit. create copies the fragment into a new instance bound to the given completion, invoke runs
 * that copy, and invokeSuspend steps through two states held in label.
 */
package addlocation;

import com.pridatra.app.compass.addLocation.AddLocationFragment;

import app.compass.location2.MapIdleCoroutineKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The suspend block OnMapLongClickListenerStub launches after a long click: it runs mapIdleCoroutine, which
 * looks up the address of the marker's position.
 */
public final class MarkerMovedTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddLocationFragment fragment;
    /**
     * Stays 0 before mapIdleCoroutine is called and is 1 afterwards, which routes a resumed run to
     * the else branch.
     */
    public int label;

    public MarkerMovedTask(AddLocationFragment fragment, Continuation<Object> completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new MarkerMovedTask(fragment, (Continuation<Object>) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((MarkerMovedTask) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // Set first so that, if mapIdleCoroutine suspends with this as its continuation, the
            // later resume does not start it a second time.
            label = 1;
            Object value = MapIdleCoroutineKt.mapIdleCoroutine(fragment, this);
            if (value == suspended) {
                return suspended;
            }
        } else {
            // Reached only on resume: a failed result from mapIdleCoroutine is rethrown here,
            // otherwise the block returns Unit.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
