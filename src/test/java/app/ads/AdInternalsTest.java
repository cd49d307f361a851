package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import adsapi.AdError;
import adsapi.LoadAdError;
import android.os.Binder;
import android.os.Parcel;
import com.google.android.gms.internal.ads.a3_2;
import com.google.android.gms.internal.ads.f3_2;
import com.google.android.gms.internal.ads.n_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdInternalsTest {
    @Test
    public void nativeAdLoadTaskNotifiesByTemplateAndReleasesAssets() {
        List<Object> sources = new ArrayList<>();
        NativeAdPresenter ads = new NativeAdPresenter() {
            @Override public void recordSource(String source, boolean fromSdk) { sources.add(source); }
        };
        List<Object> loaded = new ArrayList<>();
        ads.listeners = new NativeAdListeners();
        ads.listeners.templateOneListener = ads.listeners.templateSevenListener = loaded::add;
        ads.listeners.customTemplateListeners.put("t", loaded::add);
        ads.templateOneAd = () -> "one";
        ads.templateSevenAd = () -> "seven";
        ads.customTemplateAd = () -> "custom";
        ads.assets = new NativeAdAssets();
        ads.assets.customTemplateId = "t";
        for (int id : new int[] {1, 7, 3, 2, 9}) {
            ads.assets.templateId = id;
            new NotifyAdLoadTask(ads, 0).run();
        }
        assertEquals(List.of("one", "seven", "custom"), loaded);
        assertEquals(List.of("Google"), sources);
        assertEquals("Wrong native template id!", ShadowLog.getLogsForTag("Ads").get(0).msg);

        int[] destroyed = {0};
        ads.controller = () -> destroyed[0]++;
        ads.assets.firstWebView = ads.assets.thirdWebView = () -> destroyed[0]++;
        ads.assets.body = "body";
        ads.assets.textAssets.put("headline", "h");
        new NotifyAdLoadTask(ads, 1).run();
        assertEquals(3, destroyed[0]);
        assertNull(ads.assets.firstWebView);
        assertNull(ads.assets.body);
        assertTrue(ads.assets.textAssets.isEmpty());
    }

    @Test
    public void timeoutListenerCompletesFailsOrTimesOutOnce() throws Exception {
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        int[] ready = {0};
        ReadyListener onReady = () -> ready[0]++;
        TimeoutListener succeeds = new TimeoutListener(onReady, new AdConfig(2, 60000), scheduler, Runnable::run);
        succeeds.startTimeout();
        succeeds.onSuccess();
        succeeds.onFailure(new AdFailureInfo());
        assertTrue(succeeds.result.get() && succeeds.timeoutFuture.isCancelled());
        assertEquals(1, ready[0]);

        TimeoutListener fails = new TimeoutListener(onReady, new AdConfig(2, 60000), scheduler, Runnable::run);
        fails.startTimeout();
        fails.onFailure(new AdFailureInfo());
        fails.onSuccess();
        assertThrows(ExecutionException.class, () -> fails.result.get());

        TimeoutListener times = new TimeoutListener(onReady, new AdConfig(2, 10), scheduler, Runnable::run);
        times.startTimeout();
        ExecutionException e = assertThrows(ExecutionException.class, () -> times.result.get(5, TimeUnit.SECONDS));
        assertTrue(e.getCause() instanceof TimeoutException);
        assertEquals(1, ready[0]);
        new TimeoutListener(onReady, new AdConfig(2, 0), scheduler, Runnable::run).startTimeout();
        new TimeoutListener(onReady, new AdConfig(1, 0), scheduler, Runnable::run).checkState();
        assertEquals(3, ready[0]);
        scheduler.shutdownNow();
    }

    @Test
    public void weakListenerDoesNothingOnceItsTargetIsGone() {
        int[] calls = {0};
        EventTarget target = () -> calls[0]++;
        f3_2 ad = new f3_2(new a3_2<>(Set.of(new ListenerEntry<>(target, Runnable::run))), () -> calls[0] += 10);
        WeakEventListener named = new WeakEventListener(ad, 0);
        named.onEvent(null, Map.of("eventName", ""));
        named.onEvent(null, Map.of("eventName", "click"));
        WeakEventListener other = new WeakEventListener(ad, 1);
        other.onEvent(null, Map.of());
        assertEquals(11, calls[0]);
        named.adReference.clear();
        other.adReference.clear();
        named.onEvent(null, Map.of("eventName", ""));
        other.onEvent(null, Map.of());
        assertEquals(11, calls[0]);
    }

    @Test
    public void oneShotDispatcherRunsACallOnce() {
        List<Object> args = new ArrayList<>();
        PendingCall call = new PendingCall(args::add, "x");
        CallbackDispatcher.instance.invoke(call);
        CallbackDispatcher.instance.invoke(call);
        assertEquals(List.of("x"), args);
        assertTrue(call.done);
    }

    @Test
    public void boundsOrderByTopThenLeftThenLargerArea() {
        n_2 low = new n_2(0, 5, 1, 6), right = new n_2(3, 0, 4, 1), small = new n_2(0, 0, 1, 1), big = new n_2(0, 0, 2, 2);
        List<n_2> boxes = new ArrayList<>(List.of(low, right, small, big));
        boxes.sort(new BoundsComparator());
        assertEquals(List.of(big, small, right, low), boxes);
        assertEquals(0, new BoundsComparator().compare(small, new n_2(0, 0, 1, 1)));
    }

    @Test
    public void errorParcelConvertsAndWritesItsFields() {
        AdapterResponseInfo cause = new AdapterResponseInfo(1, "inner", "d1", null, null);
        AdapterResponseInfo error = new AdapterResponseInfo(3, "no fill", "com.google", cause, null);
        AdError adError = error.toAdResponseInfo();
        assertEquals(Arrays.asList(3, "no fill", "com.google", 1, "inner"),
                Arrays.asList(adError.code, adError.message, adError.domain, adError.cause.code, adError.cause.message));
        assertNull(error.toResponseInfo().responseInfo);
        Binder binder = new Binder();
        error.responseBinder = binder;
        assertSame(binder, ((ResponseInfoProxy) error.toResponseInfo().responseInfo.info).remote);
        IResponseInfo local = () -> binder;
        binder.attachInterface(local, "com.google.android.gms.ads.internal.client.IResponseInfo");
        LoadAdError loadError = error.toResponseInfo();
        assertSame(local, loadError.responseInfo.info);
        assertEquals("d1", loadError.cause.domain);

        Parcel parcel = Parcel.obtain();
        error.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AdapterResponseInfo read = AdapterResponseInfo.CREATOR.createFromParcel(parcel);
        assertEquals(Arrays.asList(3, "no fill", "com.google", "inner", binder),
                Arrays.asList(read.errorCode, read.errorMessage, read.errorDomain, read.cause.errorMessage, read.responseBinder));
        parcel.recycle();
    }
}
