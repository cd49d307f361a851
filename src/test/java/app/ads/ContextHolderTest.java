/*
 * Tests ContextHolder, whose behaviour depends on the payload passed to its constructor. The
 * payload can be a JSON object, a refresh controller, a consumer target, an initialization
 * monitor, a database task, an adapter holder, shared preferences, a Handler or a balancer tag.
 * Each test builds a holder and calls only the methods that suit its payload. It then checks the
 * effect on that payload, on the log, on the thread that ran the work, or on the result returned.
 */
package app.ads;

import static org.junit.Assert.*;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;
import com.google.android.gms.internal.ads.b2_2;
import com.google.android.gms.internal.ads.k0_2;
import com.google.android.gms.internal.ads.y2_2;
import com.google.android.gms.internal.ads.z0_2;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import tasks.StatusUpdateTask;

@RunWith(RobolectricTestRunner.class)
public class ContextHolderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void mediaTypeFromJson() throws Exception {
        // media_type 0 maps to 2, 1 maps to 1, and a missing key maps to 3.
        assertEquals(2, new ContextHolder(new JSONObject("{\"media_type\":0}")).getMediaType());
        assertEquals(1, new ContextHolder(new JSONObject("{\"media_type\":1}")).getMediaType());
        assertEquals(3, new ContextHolder(new JSONObject()).getMediaType());
    }

    @Test
    public void pauseKeepsTheRemainingTimeAndResumeReschedulesIt() {
        var rescheduled = new ArrayList<Long>();
        // The lambda always returns 400, and F0 is overridden to record each delay it receives.
        y2_2 timer = new y2_2(() -> 400) {
            @Override public void F0(long delay) { rescheduled.add(delay); }
        };
        var scheduler = Executors.newSingleThreadScheduledExecutor();
        // A live future an hour away, so the pause has a real task to cancel.
        timer.v = scheduler.schedule(() -> { }, 1, TimeUnit.HOURS);
        timer.s = 1000;
        var holder = new ContextHolder(new AdRefreshController(timer));
        holder.pause();
        // With 400 from the lambda and s at 1000, the first pause leaves t at 600 (1000 − 400).
        // Raising s to 5000 and pausing again still leaves t at 600, so a pause while already
        // paused changes nothing.
        timer.s = 5000;
        holder.pause();
        assertTrue(timer.u && timer.v.isCancelled());
        assertEquals(600, timer.t);
        holder.resume();
        // Two resumes lead to exactly one F0 call, carrying the 600 kept at the pause.
        holder.resume();
        assertFalse(timer.u);
        assertEquals(List.of(600L), rescheduled);
        // Stops the executor thread that holds the cancelled task.
        scheduler.shutdownNow();
    }

    @Test
    public void consumerKindsHandTheirPayloadOn() {
        var target = new z0_2();
        var loadHolder = new ContextHolder(target);
        // Of a true and a false LoadState, only one moves target.g, which ends at 1.
        loadHolder.consume((LoadState) () -> true);
        loadHolder.consume((LoadState) () -> false);
        assertEquals(1, target.g);
        var got = new ArrayList<Object>();
        var update = new StatusUpdate();
        // Each kind hands its payload on in call order: the StatusUpdate to the b2_2, the
        // Application to the ContextReceiver and the AdEvent to the AdEventHandler.
        new ContextHolder((b2_2) got::add).consume(update);
        new ContextHolder(app).consume((ContextReceiver) got::add);
        var event = new AdEvent();
        new ContextHolder(event).consume((AdEventHandler) got::add);
        assertEquals(List.of(update, app, event), got);
    }

    @Test
    public void initializationSuccessAndFailureAreRecordedOnce() {
        var posted = new ArrayList<Runnable>();
        // The start time is set 50 ms back, so the recorded latency must be at least 50. posted
        // collects the Runnables without running them.
        var monitor = new InitializationMonitor(System.currentTimeMillis() - 50, posted::add);
        new ContextHolder(monitor).dispatchCallback("{}");
        assertTrue(monitor.completed);
        var status = monitor.statuses.get("com.google.android.gms.ads.MobileAds");
        assertTrue(status.ready && status.latency >= 50);
        // The posted task carries the raw JSON string that was passed to dispatchCallback.
        assertEquals("{}", ((StatusUpdateTask) posted.get(0)).status);

        var failed = new InitializationMonitor(System.currentTimeMillis(), posted::add);
        // On failure the monitor records a single status with the description Internal Error. It
        // posts nothing more, since posted stays at 1 from above, and initFuture fails, so get
        // throws ExecutionException.
        new ContextHolder(failed).onFailure(new RuntimeException("boom"));
        status = failed.statuses.get("com.google.android.gms.ads.MobileAds");
        assertEquals("Internal Error.", status.description);
        assertEquals(1, failed.statuses.size());
        assertEquals(1, posted.size());
        assertThrows(ExecutionException.class, () -> failed.initFuture.get());
    }

    @Test
    public void databaseTaskFailureIsLoggedNotThrown() {
        // The task throws as soon as it runs, so dispatchCallback(null) takes the error path.
        var holder = new ContextHolder((DatabaseTask) db -> { throw new IllegalStateException("disk full"); });
        holder.dispatchCallback(null);
        holder.onFailure(new Exception("no file"));
        // Both errors go to the Ads tag in order, first the task's exception from dispatchCallback
        // and then the failure from onFailure; neither call throws.
        var logs = ShadowLog.getLogsForTag("Ads");
        assertEquals("Error executing function on offline signal database: disk full", logs.get(0).msg);
        assertEquals("Failed to get offline signal database: no file", logs.get(1).msg);
    }

    @Test
    public void adapterInitializationWrapsAFailureInItsCheckedException() {
        var cause = new RuntimeException("no sdk");
        // The lambda checks that it gets a context wrapping the Application, then throws, so the
        // exception can be matched as the cause by identity.
        var holder = new ContextHolder(new AdapterHolder(new MediationAdapterWrapper(context -> {
            assertSame(app, context.wrapped);
            throw cause;
        })));
        var e = assertThrows(AdapterInitException.class, () -> holder.initializeAdapter(true, app));
        assertSame(cause, e.getCause());
    }

    @Test
    public void configComesFromSharedPreferences() {
        var prefs = app.getSharedPreferences("ads", 0);
        var holder = new ContextHolder(new k0_2(prefs));
        assertEquals("{}", holder.getConfig());
        // commit writes synchronously, so the next getConfig sees the new value; before that,
        // getConfig returns {}.
        prefs.edit().putString("flag_configuration", "{\"a\":1}").commit();
        assertEquals("{\"a\":1}", holder.getConfig());
    }

    @Test
    public void responsePostedThroughTheHandlerArrivesOnItsThread() throws Exception {
        var thread = new HandlerThread("delivery");
        thread.start();
        var request = new NetworkRequest<String>();
        var ranOn = new CompletableFuture<Thread>();
        // The Handler's looper belongs to the delivery thread, so the completion records that
        // thread. The request is already marked delivered when postResponse returns.
        new ContextHolder(new Handler(thread.getLooper()))
                .postResponse(request, new RequestResult<>(null), () -> ranOn.complete(Thread.currentThread()));
        assertTrue(request.responseDelivered);
        // The 5-second timeout keeps a lost post from hanging the test.
        assertSame(thread, ranOn.get(5, TimeUnit.SECONDS));
        thread.quit();
    }

    @Test
    public void ropeBalancerKeepsRopesBalanced() {
        ByteSequence rope = new ArrayBytes(new byte[] {'a'});
        // Each step wraps the previous rope with one more byte on the right, giving a left-leaning
        // rope of eight one-byte leaves, a to h.
        for (char c = 'b'; c <= 'h'; c++) {
            rope = new RopeByteString(rope, new ArrayBytes(new byte[] {(byte) c}));
        }
        var balancer = new ContextHolder(new BalancerTag());
        // balance leaves its pieces in the ArrayDeque held in payload. Polling from the last end
        // yields them left to right, each one balanced, and joined together they give back
        // abcdefgh.
        balancer.balance(rope);
        var stack = (ArrayDeque<?>) balancer.payload;
        String joined = "";
        while (!stack.isEmpty()) {
            var piece = (ByteSequence) stack.pollLast();
            assertTrue(piece.isBalanced());
            joined += new String(piece.toByteArray());
        }
        assertEquals("abcdefgh", joined);
        // An unbalanced ByteString that is neither a rope nor a flat piece makes balance throw.
        var odd = new ByteString() {
            @Override public int size() { return 1; }
            @Override public boolean isBalanced() { return false; }
        };
        var e = assertThrows(IllegalArgumentException.class, () -> balancer.balance(odd));
        assertTrue(e.getMessage().startsWith("Has a new type of ByteString been created? Found class "));
    }
}
