package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import com.google.android.gms.internal.ads.b2_2;
import com.google.android.gms.internal.ads.k0_2;
import com.google.android.gms.internal.ads.y2_2;
import com.google.android.gms.internal.ads.z0_2;
import java.io.ByteArrayOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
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
        assertEquals(2, new ContextHolder(new JSONObject("{\"media_type\":0}")).getMediaType());
        assertEquals(1, new ContextHolder(new JSONObject("{\"media_type\":1}")).getMediaType());
        assertEquals(3, new ContextHolder(new JSONObject("{\"media_type\":4}")).getMediaType());
        assertEquals(3, new ContextHolder(new JSONObject()).getMediaType());
    }

    @Test
    public void pauseKeepsTheRemainingTimeAndResumeReschedulesIt() {
        long[] now = {400};
        List<Long> rescheduled = new ArrayList<>();
        y2_2 timer = new y2_2(() -> now[0]) {
            @Override public void F0(long delay) { rescheduled.add(delay); }
        };
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        timer.v = scheduler.schedule(() -> { }, 1, TimeUnit.HOURS);
        timer.s = 1000;
        ContextHolder holder = new ContextHolder(new AdRefreshController(timer));
        holder.pause();
        now[0] = 900;
        holder.pause();
        assertTrue(timer.u && timer.v.isCancelled());
        assertEquals(600, timer.t);
        holder.resume();
        holder.resume();
        assertFalse(timer.u);
        assertEquals(List.of(600L), rescheduled);
        // Nothing scheduled: pause stores -1 and resume does not reschedule.
        timer.v = null;
        holder.pause();
        assertEquals(-1, timer.t);
        holder.resume();
        assertEquals(1, rescheduled.size());
        scheduler.shutdownNow();
    }

    @Test
    public void consumerKindsHandTheirPayloadOn() {
        z0_2 target = new z0_2();
        ContextHolder loadHolder = new ContextHolder(target);
        loadHolder.consume((LoadState) () -> false);
        assertEquals(0, target.g);
        loadHolder.consume((LoadState) () -> true);
        assertEquals(1, target.g);
        List<Object> got = new ArrayList<>();
        StatusUpdate update = new StatusUpdate();
        new ContextHolder((b2_2) got::add).consume(update);
        new ContextHolder(app).consume((ContextReceiver) got::add);
        AdEvent event = new AdEvent();
        new ContextHolder(event).consume((AdEventHandler) got::add);
        assertEquals(List.of(update, app, event), got);
    }

    @Test
    public void initializationSuccessAndFailureAreRecordedOnce() {
        List<Runnable> posted = new ArrayList<>();
        InitializationMonitor monitor = new InitializationMonitor(System.currentTimeMillis() - 50, posted::add);
        new ContextHolder(monitor).dispatchCallback("{\"config\":1}");
        assertTrue(monitor.completed);
        InitializationMonitor.Status status = monitor.statuses.get("com.google.android.gms.ads.MobileAds");
        assertTrue(status.ready && status.latency >= 50);
        assertEquals(1, posted.size());
        assertEquals("{\"config\":1}", ((StatusUpdateTask) posted.get(0)).status);

        InitializationMonitor failed = new InitializationMonitor(System.currentTimeMillis(), posted::add);
        new ContextHolder(failed).onFailure(new RuntimeException("boom"));
        status = failed.statuses.get("com.google.android.gms.ads.MobileAds");
        assertFalse(status.ready);
        assertEquals("Internal Error.", status.description);
        assertEquals(1, failed.statuses.size());
        assertThrows(ExecutionException.class, () -> failed.initFuture.get());
    }

    @Test
    public void databaseTaskFailureIsLoggedNotThrown() {
        ContextHolder holder = new ContextHolder((DatabaseTask) db -> { throw new IllegalStateException("disk full"); });
        holder.dispatchCallback(null);
        holder.onFailure(new Exception("no file"));
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            messages.add(item.msg);
        }
        assertEquals(List.of("Error executing function on offline signal database: disk full",
                "Failed to get offline signal database: no file"), messages);
    }

    @Test
    public void adapterInitializationWrapsAFailureInItsCheckedException() throws Exception {
        List<Object> seen = new ArrayList<>();
        RuntimeException cause = new RuntimeException("no sdk");
        MediationAdapterWrapper wrapper = new MediationAdapterWrapper(context -> {
            seen.add(context.wrapped);
            throw cause;
        }) {
            @Override public void setEnabled(boolean enabled) { seen.add(enabled); }
        };
        ContextHolder holder = new ContextHolder(new AdapterHolder(wrapper));
        AdapterInitException e = assertThrows(AdapterInitException.class, () -> holder.initializeAdapter(true, app));
        assertSame(cause, e.getCause());
        assertEquals(List.of(true, app), seen);
    }

    @Test
    public void configComesFromSharedPreferences() {
        SharedPreferences prefs = app.getSharedPreferences("ads", 0);
        ContextHolder holder = new ContextHolder(new k0_2(prefs));
        assertEquals("{}", holder.getConfig());
        prefs.edit().putString("flag_configuration", "{\"a\":1}").commit();
        assertEquals("{\"a\":1}", holder.getConfig());
    }

    @Test
    public void responsePostedThroughTheHandlerArrivesOnItsThread() throws Exception {
        HandlerThread thread = new HandlerThread("delivery");
        thread.start();
        NetworkRequest<String> request = new NetworkRequest<>();
        CompletableFuture<Thread> ranOn = new CompletableFuture<>();
        new ContextHolder(new Handler(thread.getLooper()))
                .postResponse(request, new RequestResult<>(null), () -> ranOn.complete(Thread.currentThread()));
        assertTrue(request.responseDelivered);
        assertSame(thread, ranOn.get(5, TimeUnit.SECONDS));
        thread.quit();
    }

    @Test
    public void ropeBalancerKeepsRopesBalanced() {
        byte[] bytes = "abcdefgh".getBytes();
        ByteSequence rope = new ArrayBytes(new byte[] {bytes[0]});
        for (int i = 1; i < bytes.length; i++) {
            rope = new RopeByteString(rope, new ArrayBytes(new byte[] {bytes[i]}));
        }
        assertFalse(rope.isBalanced());
        ContextHolder balancer = new ContextHolder(new BalancerTag());
        balancer.balance(rope);
        ArrayDeque<?> stack = (ArrayDeque<?>) balancer.payload;
        assertTrue(stack.size() < bytes.length);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (!stack.isEmpty()) {
            ByteSequence piece = (ByteSequence) stack.pollLast();
            assertTrue(piece.isBalanced());
            out.writeBytes(piece.toByteArray());
        }
        assertEquals("abcdefgh", out.toString());
        ByteString odd = new ByteString() {
            @Override public int size() { return 1; }
            @Override public boolean isBalanced() { return false; }
        };
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> balancer.balance(odd));
        assertTrue(e.getMessage().startsWith("Has a new type of ByteString been created? Found class "));
    }
}
