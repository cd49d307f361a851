/*
 * Tests GifDrawable's background tasks using a GifInfoHandle built from a list of frame delays and
 * the test's own RenderThreadPool. invalidateSelf is overridden to record that it was called. The
 * @After method stops the pool so no scheduled render outlives a test.
 */
package app.gif;

import static org.junit.Assert.*;

import android.graphics.drawable.ColorDrawable;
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
    private final AtomicBoolean invalidated = new AtomicBoolean();

    private GifDrawable gif(long... delays) {
        // The delays give each frame its reported delay. The pool is shared with the drawable, so
        // renders are scheduled on it.
        return new GifDrawable(new GifInfoHandle(delays, 0), pool) {
            @Override
            public void invalidateSelf() {
                invalidated.set(true);
            }
        };
    }

    @After
    public void shutDown() {
        pool.shutdownNow();
    }

    @Test
    public void renderReschedulesByFrameDelayAndStopsOnNegativeDelay() {
        // The first frame's 5000 ms delay schedules the next render, and the -1 on the second
        // frame stops playback.
        GifDrawable gif = gif(5000, -1);
        gif.isRunning = true;
        RenderFrameTask task = new RenderFrameTask(gif);
        task.doWork();
        // The remaining delay is read before cancelling so the render never runs. The 4000–5000
        // window allows for time that has passed since scheduling.
        long delay = gif.renderTaskFuture.getDelay(TimeUnit.MILLISECONDS);
        gif.renderTaskFuture.cancel(false);
        assertTrue(delay > 4000 && delay <= 5000);
        // Besides rescheduling, the task posts message -1 to the frame handler.
        assertTrue(gif.isRunning && gif.frameHandler.hasMessages(-1));
        task.doWork();
        assertFalse(gif.isRunning);
        // When rendering stops, nextFrameTime is set to Long.MIN_VALUE.
        assertEquals(Long.MIN_VALUE, gif.nextFrameTime);
    }

    @Test
    public void resetRestartsTheDrawable() {
        GifDrawable gif = gif(5000);
        gif.renderingTriggeredOnDraw = true;
        // Rendering one frame moves the index forward, so the reset has something to undo. After
        // it the index is -1, before the first frame.
        GifInfoHandle.renderFrame(gif.infoHandle.a, gif.frameBuffer);
        new ResetTask(gif, gif).doWork();
        assertTrue(gif.isRunning);
        assertEquals(-1, GifInfoHandle.getCurrentFrameIndex(gif.infoHandle.a));
    }

    @Test
    public void frameHandlerInvalidatesOnMinusOneAndNotifiesListenersOtherwise() {
        GifDrawable gif = gif(10);
        List<Integer> loops = new ArrayList<>();
        gif.frameListeners.add(loops::add);
        // Message -1 only invalidates. Any other what value is handed to each frame listener, as
        // the 2 below shows.
        gif.frameHandler.handleMessage(Message.obtain(gif.frameHandler, -1));
        assertTrue(invalidated.get() && loops.isEmpty());
        gif.frameHandler.handleMessage(Message.obtain(gif.frameHandler, 2));
        assertEquals(List.of(2), loops);
    }

    @Test
    public void savedStateRoundTripsThroughParcelAndRestores() {
        GifDrawable gif = gif(10, 20, 30);
        gif.renderingTriggeredOnDraw = true;
        long ptr = gif.infoHandle.a;
        // Two renders leave frame index 1 current.
        GifInfoHandle.renderFrame(ptr, gif.frameBuffer);
        GifInfoHandle.renderFrame(ptr, gif.frameBuffer);
        Parcel parcel = Parcel.obtain();
        // The ColorDrawable contributes a null frame state at index 0, and the gif's state is at
        // index 1.
        new SavedState(View.BaseSavedState.EMPTY_STATE, new ColorDrawable(), gif).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SavedState read = SavedState.CREATOR.createFromParcel(parcel);
        assertEquals(2, read.frameStates.length);
        assertNull(read.frameStates[0]);
        assertArrayEquals(new long[] {1, 0}, read.frameStates[1]);
        GifInfoHandle.reset(ptr);
        // After the reset, restoring slot 1 brings the gif back to frame 1.
        read.restoreState(gif, 1);
        assertEquals(1, GifInfoHandle.getCurrentFrameIndex(ptr));
    }

    @Test
    public void renderPoolDiscardsTasksAfterShutdown() throws InterruptedException {
        pool.shutdown();
        AtomicBoolean ran = new AtomicBoolean();
        // After shutdown the pool drops the task without throwing, and the task never runs.
        pool.execute(() -> ran.set(true));
        assertTrue(pool.awaitTermination(1, TimeUnit.SECONDS));
        assertFalse(ran.get());
    }
}
