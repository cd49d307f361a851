/*
 * Renders the next GIF frame into the drawable's shared bitmap and reschedules itself on the
 * drawable's executor after the returned frame delay. It reschedules only while the drawable is
 * visible, running and not rendering on draw. A negative delay stops the animation. When the frame
 * index equals b() minus one and listeners exist, the loop number is posted to the frame handler,
 * timed for the next frame. A redraw message is then queued unless one is already pending.
 */
package app.gif;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifInfoHandle;

public class RenderFrameTask extends GifTask {

    public RenderFrameTask(GifDrawable drawable) {
        super(drawable);
    }

    @Override
    public void doWork() {
        long delay;
        GifInfoHandle gifInfoHandle = this.gifDrawable.infoHandle;
        Bitmap bitmap = this.gifDrawable.frameBuffer;
        // Every native handle call in these files locks the handle object, so render, reset and
        // save or restore calls never overlap.
        synchronized (gifInfoHandle) {
            delay = GifInfoHandle.renderFrame(gifInfoHandle.a, bitmap);
        }
        if (delay >= 0) {
            this.gifDrawable.nextFrameTime = SystemClock.uptimeMillis() + delay;
            if (this.gifDrawable.isVisible() && this.gifDrawable.isRunning && !this.gifDrawable.renderingTriggeredOnDraw) {
                GifDrawable drawable = this.gifDrawable;
                // Removing any queued copy of this task first keeps at most one pending render for
                // the drawable.
                drawable.executor.remove(this);
                drawable.renderTaskFuture = drawable.executor.schedule(this, delay, TimeUnit.MILLISECONDS);
            }
            if (!this.gifDrawable.frameListeners.isEmpty()) {
                GifInfoHandle gifInfoHandle2 = this.gifDrawable.infoHandle;
                int currentFrameIndex;
                synchronized (gifInfoHandle2) {
                    currentFrameIndex = GifInfoHandle.getCurrentFrameIndex(gifInfoHandle2.a);
                }
                if (currentFrameIndex == this.gifDrawable.infoHandle.b() - 1) {
                    GifDrawable drawable2 = this.gifDrawable;
                    Handler handler = drawable2.frameHandler;
                    GifInfoHandle loopHandle = drawable2.infoHandle;
                    int currentLoop;
                    synchronized (loopHandle) {
                        currentLoop = GifInfoHandle.getCurrentLoop(loopHandle.a);
                    }
                    // keep the reported loop below the loop count once the last loop is reached
                    if (currentLoop != 0) {
                        GifInfoHandle countHandle = drawable2.infoHandle;
                        int loopCount;
                        synchronized (countHandle) {
                            loopCount = GifInfoHandle.getLoopCount(countHandle.a);
                        }
                        // For example, with a loop count of 3 a current loop of 3 is reported as
                        // 2, while a current loop of 0 skips the check and is sent as 0.
                        if (currentLoop >= loopCount) {
                            currentLoop--;
                        }
                    }
                    handler.sendEmptyMessageAtTime(currentLoop, this.gifDrawable.nextFrameTime);
                }
            }
        } else {
            // Long.MIN_VALUE marks that no next frame is due.
            this.gifDrawable.nextFrameTime = Long.MIN_VALUE;
            this.gifDrawable.isRunning = false;
        }
        // Queued at time 0, the redraw runs as soon as the main looper reaches it, and the
        // hasMessages check stops redraws from piling up.
        if (this.gifDrawable.isVisible() && !this.gifDrawable.frameHandler.hasMessages(-1)) {
            this.gifDrawable.frameHandler.sendEmptyMessageAtTime(-1, 0);
        }
    }
}
