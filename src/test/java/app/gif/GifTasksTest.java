package app.gif;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.os.Parcel;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.droidsonroids.gif.GifInfoHandle;

@RunWith(RobolectricTestRunner.class)
public class GifTasksTest {
    private final RenderThreadPool pool = new RenderThreadPool();

    @After
    public void shutDown() {
        pool.shutdownNow();
    }

    @Test
    public void renderReschedulesByFrameDelayAndStopsOnNegativeDelay() {
        GifDrawable gif = new GifDrawable(new GifInfoHandle(new long[] {5000, -1}, 0), pool);
        gif.isRunning = true;
        RenderFrameTask task = new RenderFrameTask(gif);

        task.doWork();
        long delay = gif.renderTaskFuture.getDelay(TimeUnit.MILLISECONDS);
        gif.renderTaskFuture.cancel(false);
        assertTrue(delay > 4000 && delay <= 5000);
        assertTrue(gif.isRunning);
        assertTrue(gif.frameHandler.hasMessages(-1));

        task.doWork();
        assertFalse(gif.isRunning);
        assertEquals(Long.MIN_VALUE, gif.nextFrameTime);
    }

    @Test
    public void resetRestartsTheDrawable() {
        GifInfoHandle handle = new GifInfoHandle(new long[] {5000}, 0);
        GifDrawable gif = new GifDrawable(handle, pool);
        gif.renderingTriggeredOnDraw = true;
        GifInfoHandle.renderFrame(handle.a, gif.frameBuffer);

        new ResetTask(gif, gif).doWork();
        assertTrue(gif.isRunning);
        assertEquals(-1, GifInfoHandle.getCurrentFrameIndex(handle.a));
    }

    @Test
    public void frameHandlerInvalidatesOnMinusOneAndNotifiesListenersOtherwise() {
        GifDrawable gif = new GifDrawable(new GifInfoHandle(new long[] {10}, 0), pool);
        AtomicBoolean invalidated = new AtomicBoolean();
        gif.setCallback(new Drawable.Callback() {
            @Override
            public void invalidateDrawable(Drawable who) {
                invalidated.set(true);
            }

            @Override
            public void scheduleDrawable(Drawable who, Runnable what, long when) {
            }

            @Override
            public void unscheduleDrawable(Drawable who, Runnable what) {
            }
        });
        List<Integer> loops = new ArrayList<>();
        gif.frameListeners.add(loops::add);

        gif.frameHandler.handleMessage(Message.obtain(gif.frameHandler, -1));
        assertTrue(invalidated.get());
        assertTrue(loops.isEmpty());

        gif.frameHandler.handleMessage(Message.obtain(gif.frameHandler, 2));
        assertEquals(List.of(2), loops);
    }

    @Test
    public void savedStateRoundTripsThroughParcelAndRestores() {
        GifInfoHandle handle = new GifInfoHandle(new long[] {10, 20, 30}, 0);
        GifDrawable gif = new GifDrawable(handle, pool);
        gif.renderingTriggeredOnDraw = true;
        GifInfoHandle.renderFrame(handle.a, gif.frameBuffer);
        GifInfoHandle.renderFrame(handle.a, gif.frameBuffer);
        SavedState saved = new SavedState(View.BaseSavedState.EMPTY_STATE, new ColorDrawable(), gif);

        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SavedState read = SavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(2, read.frameStates.length);
        assertNull(read.frameStates[0]);
        assertArrayEquals(new long[] {1, 0}, read.frameStates[1]);

        GifInfoHandle.reset(handle.a);
        read.restoreState(gif, 1);
        assertEquals(1, GifInfoHandle.getCurrentFrameIndex(handle.a));
        assertEquals(0, gif.nextFrameTime);
    }

    @Test
    public void renderPoolDiscardsTasksAfterShutdown() throws InterruptedException {
        pool.shutdown();
        AtomicBoolean ran = new AtomicBoolean();
        pool.execute(() -> ran.set(true));
        assertTrue(pool.awaitTermination(1, TimeUnit.SECONDS));
        assertFalse(ran.get());
    }
}
