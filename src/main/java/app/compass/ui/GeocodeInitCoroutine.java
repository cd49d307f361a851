/*
 * Coroutine body that points the shared GeocodeTask instance at a context and runs it directly
 * inside the coroutine. It has no suspension point, so one invokeSuspend call does all the work.
 */
package app.compass.ui;

import android.content.Context;

import geocode.GeocodeTask;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.pridatra.app.compass.MainActvityViewModel$initGeocode$1$1", f = "MainActvityViewModel.kt", l = {}, m = "invokeSuspend")
public final class GeocodeInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;

    public GeocodeInitCoroutine(Context context, Continuation<? super GeocodeInitCoroutine> completion) {
        super(2, (Continuation) completion);
        this.$context = context;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GeocodeInitCoroutine(this.$context, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it at once with Unit as the
        // resume value.
        return ((GeocodeInitCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        Context context = this.$context;
        GeocodeTask geocodeTask = GeocodeTask.Holder.INSTANCE;
        // The context is written into a shared singleton, so each launch replaces the context set
        // by the previous one and run uses whichever was set last.
        geocodeTask.context = context;
        geocodeTask.run();
        return Unit.INSTANCE;
    }
}
