package app.compass.ui;

import android.content.Context;

import core.Done;

import coroutine.context.ResumeCallback;

import kotlinx.coroutines.CoroutineScope;

import functions.Func2;

import geocode.GeocodeTask;

import kotlin.ResultKt;

import suspend.SuspendBlock;
import suspend.SuspendInfo;

/**
 * Points the shared GeocodeTask at the given context and runs it synchronously inside this
 * coroutine. No result is returned.
 */
@SuspendInfo(c = "com.pridatra.app.compass.MainActvityViewModel$initGeocode$1$1", f = "MainActvityViewModel.kt", l = {}, m = "invokeSuspend")
public final class GeocodeInitCoroutine extends SuspendBlock implements Func2 {
    public final Context $context;

    public GeocodeInitCoroutine(Context context, ResumeCallback<? super GeocodeInitCoroutine> completion) {
        super(2, (ResumeCallback) completion);
        this.$context = context;
    }

    @Override // suspend.SuspendBlock
    public final ResumeCallback<Done> create(Object obj, ResumeCallback<?> completion) {
        return (ResumeCallback<Done>) (ResumeCallback) new GeocodeInitCoroutine(this.$context, (ResumeCallback) completion);
    }

    @Override // functions.Func2
    public final Object invoke(Object obj, Object obj2) {
        return ((GeocodeInitCoroutine) create((CoroutineScope) obj, (ResumeCallback<?>) obj2)).invokeSuspend(Done.INSTANCE);
    }

    @Override // suspend.SuspendBlock
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Context context = this.$context;
        GeocodeTask geocodeTask = GeocodeTask.Holder.INSTANCE;
        // The context is stored on a shared singleton before run, so concurrent launches write the
        // same field and the last one assigned wins.
        geocodeTask.context = context;
        geocodeTask.run();
        return Done.INSTANCE;
    }
}
