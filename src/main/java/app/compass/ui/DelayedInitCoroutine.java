/*
 * Coroutine body that starts the mobile ads SDK if no start is under way or done, then requests
 * app update info and delivers it on the main thread to a MultiCallback bound to the activity. Ads
 * setup runs under the settings manager's lock; the update request runs after the lock is released
 * and whatever the ads outcome was.
 */
package app.compass.ui;

import android.content.Context;
import android.os.RemoteException;

import adlog.AdLog;

import app.ads.AdapterCreator;
import app.ads.AdsBootstrap;
import app.ads.AdsConfig;
import app.ads.AdsThreads;
import app.ads.DefaultInitStatus;
import app.ads.Flag;
import app.ads.Flags;
import app.ads.InitCallback;

import app.database.MultiCallback;

import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.google.android.gms.tasks.TaskExecutors;
import com.pridatra.app.compass.MainActivity;

import dynamic.Wrapper;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import shared.InitNotifier;

import tasks.PendingTask;

@DebugMetadata(c = "com.pridatra.app.compass.MainActivity$delayedInit$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class DelayedInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final MainActivity this$0;

    public DelayedInitCoroutine(Context context, MainActivity mainActivity, Continuation<? super DelayedInitCoroutine> completion) {
        // The 2 is the arity passed to SuspendLambda, matching the scope and continuation
        // arguments that invoke takes.
        super(2, (Continuation) completion);
        this.$context = context;
        this.this$0 = mainActivity;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DelayedInitCoroutine(this.$context, this.this$0, (Continuation) completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it at once with Unit as the
        // resume value.
        return ((DelayedInitCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Context context = this.$context;
        NoOpInitListener noOpInitListener = NoOpInitListener.INSTANCE;
        MobileAdsSettingManager mobileAds = MobileAdsSettingManager.getInstance();
        // Holding the lock makes reading and setting the initializing and initialized flags one
        // step, so two concurrent runs cannot both take the setup branch.
        synchronized (mobileAds.lock) {
            if (mobileAds.initializing) {
                MobileAdsSettingManager.getInstance().listeners.add(noOpInitListener);
            } else if (mobileAds.initialized) {
                // Already initialized: the status is fetched but not used, and the listener is not
                // registered.
                mobileAds.getInitializationStatus();
            } else {
                // Set before any setup call, so a concurrent run sees initializing and only queues
                // its listener.
                mobileAds.initializing = true;
                MobileAdsSettingManager.getInstance().listeners.add(noOpInitListener);
                if (context == null) {
                    throw new IllegalArgumentException("Context cannot be null.");
                }
                try {
                    // The bootstrap singleton is created lazily on first use and reused after
                    // that.
                    if (AdsBootstrap.instance == null) {
                        AdsBootstrap.instance = new AdsBootstrap(4);
                    }
                    AdsBootstrap.instance.initialize(context, null);
                    // Must come before the next lines, which all call through mobileAds.manager.
                    mobileAds.ensureManager(context);
                    mobileAds.manager.setInitListener(new InitCallback(mobileAds));
                    mobileAds.manager.setAdapterCreator(new AdapterCreator());
                    mobileAds.manager.initialize();
                    mobileAds.manager.attach(null, new Wrapper<>(null));
                    Objects.requireNonNull(mobileAds.settings);
                    Objects.requireNonNull(mobileAds.settings);
                    // Flags are loaded from the context before the flag store is read just below.
                    Flags.initialize(context);
                    Flag<Boolean> flag = Flags.initFlag;
                    // Only when the init flag is false and the SDK version string does not end in
                    // "0" does the fallback run: a default status is stored and a notifier is
                    // posted to the main handler.
                    if (!((Boolean) AdsConfig.instance.flagStore.get(flag)).booleanValue() && !mobileAds.getVersion().endsWith("0")) {
                        AdLog.info("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        mobileAds.status = new DefaultInitStatus(mobileAds);
                        AdsThreads.mainHandler.post(new InitNotifier(mobileAds, noOpInitListener));
                    }
                } catch (RemoteException e) {
                    AdLog.error("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        MainActivity mainActivity = this.this$0;
        PendingTask updateInfoTask = mainActivity.getAppUpdateManager().getAppUpdateInfo();
        // Throws if the update manager returned a null task, naming the expression in the message.
        Intrinsics.checkNotNullExpressionValue(updateInfoTask, "appUpdateManager.appUpdateInfo");
        updateInfoTask.addSuccessListener(TaskExecutors.MAIN_THREAD, new MultiCallback(mainActivity));
        // There is no suspension point, so the coroutine finishes within this single invokeSuspend
        // call.
        return Unit.INSTANCE;
    }
}
