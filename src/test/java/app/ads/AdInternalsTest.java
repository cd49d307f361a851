/*
 * Robolectric unit tests for this package's ad helper classes. Each test drives one class through
 * its callbacks and asserts on counters or lists that lambdas fill. They cover load notification
 * by template with asset release, a timeout listener's single outcome, weak listeners that stop
 * after their target is cleared, a one-shot dispatcher, bounds ordering, and the error info's
 * conversions and Parcel round trip.
 */
package app.ads;

import static org.junit.Assert.*;

import adsapi.AdError;
import android.os.Binder;
import android.os.Parcel;
import com.google.android.gms.internal.ads.a3_2;
import com.google.android.gms.internal.ads.f3_2;
import com.google.android.gms.internal.ads.n_2;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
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
        var sources = new ArrayList<Object>();
        var ads = new NativeAdPresenter() {
            @Override public void recordSource(String source, boolean fromSdk) { sources.add(source); }
        };
        var loaded = new ArrayList<Object>();
        ads.listeners = new NativeAdListeners();
        // Both template listeners append to the same list, so the order of the loaded entries
        // shows which template each run reached.
        ads.listeners.templateOneListener = ads.listeners.templateSevenListener = loaded::add;
        ads.listeners.customTemplateListeners.put("t", loaded::add);
        ads.templateOneAd = () -> "one";
        ads.templateSevenAd = () -> "seven";
        ads.customTemplateAd = () -> "custom";
        ads.assets = new NativeAdAssets();
        ads.assets.customTemplateId = "t";
        // Five runs: ids 1, 7 and 3 must deliver one, seven and the custom template "t" in that
        // order, and ids 2 and 9 must add nothing. Across the runs exactly one source, "Google",
        // must be recorded.
        for (int id : new int[] {1, 7, 3, 2, 9}) {
            ads.assets.templateId = id;
            new NotifyAdLoadTask(ads, 0).run();
        }
        assertEquals(List.of("one", "seven", "custom"), loaded);
        assertEquals(List.of("Google"), sources);
        assertEquals("Wrong native template id!", ShadowLog.getLogsForTag("Ads").get(0).msg);

        int[] destroyed = {0};
        ads.controller = () -> destroyed[0]++;
        // One counting lambda serves both web views, so the total of 3 expects one call each for
        // the controller and the two views; the first view must then be null.
        ads.assets.firstWebView = ads.assets.thirdWebView = () -> destroyed[0]++;
        new NotifyAdLoadTask(ads, 1).run();
        assertEquals(3, destroyed[0]);
        assertNull(ads.assets.firstWebView);
    }

    @Test
    public void timeoutListenerCompletesFailsOrTimesOutOnce() throws Exception {
        var scheduler = Executors.newSingleThreadScheduledExecutor();
        int[] ready = {0};
        ReadyListener onReady = () -> ready[0]++;
        // The first completion wins: success followed by failure must yield true and cancel the
        // pending timeout.
        var succeeds = new TimeoutListener(onReady, new AdConfig(2, 60000), scheduler, Runnable::run);
        succeeds.startTimeout();
        succeeds.onSuccess();
        succeeds.onFailure(null);
        assertTrue(succeeds.result.get() && succeeds.timeoutFuture.isCancelled());

        var fails = new TimeoutListener(onReady, new AdConfig(2, 60000), scheduler, Runnable::run);
        fails.startTimeout();
        fails.onFailure(null);
        fails.onSuccess();
        assertThrows(ExecutionException.class, () -> fails.result.get());

        var times = new TimeoutListener(onReady, new AdConfig(2, 10), scheduler, Runnable::run);
        times.startTimeout();
        // With 10 where the others pass 60000, the result must fail within five seconds with a
        // TimeoutException cause.
        var e = assertThrows(ExecutionException.class, () -> times.result.get(5, TimeUnit.SECONDS));
        assertTrue(e.getCause() instanceof TimeoutException);
        assertEquals(1, ready[0]);
        // After the three listeners above, onReady has run once; this fourth one, built with 1 and
        // 0, must run it again on checkState.
        new TimeoutListener(onReady, new AdConfig(1, 0), scheduler, Runnable::run).checkState();
        assertEquals(2, ready[0]);
        scheduler.shutdownNow();
    }

    @Test
    public void weakListenerDoesNothingOnceItsTargetIsGone() {
        int[] calls = {0};
        EventTarget target = () -> calls[0]++;
        var ad = new f3_2(new a3_2<>(Set.of(new ListenerEntry<>(target, Runnable::run))), () -> calls[0] += 10);
        var named = new WeakEventListener(ad, 0);
        named.onEvent(null, Map.of("eventName", ""));
        named.onEvent(null, Map.of("eventName", "click"));
        var other = new WeakEventListener(ad, 1);
        other.onEvent(null, Map.of());
        // The three events must add 11 in all between the +1 target and the +10 lambda.
        assertEquals(11, calls[0]);
        named.adReference.clear();
        other.adReference.clear();
        // Once both weak references are cleared, the same events must change nothing.
        named.onEvent(null, Map.of("eventName", ""));
        other.onEvent(null, Map.of());
        assertEquals(11, calls[0]);
    }

    @Test
    public void oneShotDispatcherRunsACallOnce() {
        var args = new ArrayList<Object>();
        var call = new PendingCall(args::add, "x");
        CallbackDispatcher.instance.invoke(call);
        // The second invoke of the same call must not run it again.
        CallbackDispatcher.instance.invoke(call);
        assertEquals(List.of("x"), args);
        assertTrue(call.done);
    }

    @Test
    public void boundsOrderByTopThenLeftThenLargerArea() {
        n_2 low = new n_2(0, 5, 1, 6), right = new n_2(3, 0, 4, 1), small = new n_2(0, 0, 1, 1), big = new n_2(0, 0, 2, 2);
        var boxes = new ArrayList<>(List.of(low, right, small, big));
        boxes.sort(new BoundsComparator());
        // This is the order the comparator must give, and it must return 0 for boxes made from
        // equal values.
        assertEquals(List.of(big, small, right, low), boxes);
        assertEquals(0, new BoundsComparator().compare(small, new n_2(0, 0, 1, 1)));
    }

    @Test
    public void errorParcelConvertsAndWritesItsFields() {
        var error = new AdapterResponseInfo(3, "no fill", "com.google", new AdapterResponseInfo(1, "inner", "d1", null, null), null);
        AdError a = error.toAdResponseInfo();
        assertEquals(List.of(3, "no fill", "com.google", 1, "d1"), List.of(a.code, a.message, a.domain, a.cause.code, a.cause.domain));
        // Without a response binder, the converted info holds no response info.
        assertNull(error.toResponseInfo().responseInfo);
        var binder = new Binder();
        error.responseBinder = binder;
        assertSame(binder, ((ResponseInfoProxy) error.toResponseInfo().responseInfo.info).remote);
        IResponseInfo local = () -> binder;
        // Once a local interface is attached under this descriptor, the binder's own object must
        // come back instead of a proxy.
        binder.attachInterface(local, "com.google.android.gms.ads.internal.client.IResponseInfo");
        assertSame(local, error.toResponseInfo().responseInfo.info);

        Parcel parcel = Parcel.obtain();
        error.writeToParcel(parcel, 0);
        // Rewinding to position 0 lets CREATOR read what writeToParcel just wrote.
        parcel.setDataPosition(0);
        var read = AdapterResponseInfo.CREATOR.createFromParcel(parcel);
        assertEquals(List.of(3, "no fill", "com.google", "inner", binder),
                List.of(read.errorCode, read.errorMessage, read.errorDomain, read.cause.errorMessage, read.responseBinder));
    }
}
