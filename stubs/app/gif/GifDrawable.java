// Stand-in: the invented name app.gif.GifDrawable for pl.droidsonroids.gif.GifDrawable (the real one decodes natively).
package app.gif;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifInfoHandle;

public class GifDrawable extends Drawable {
    public final GifInfoHandle infoHandle;
    public final Bitmap frameBuffer;
    public final ScheduledThreadPoolExecutor executor;
    public final ConcurrentLinkedQueue<FrameListener> frameListeners = new ConcurrentLinkedQueue<>();
    public final FrameHandler frameHandler = new FrameHandler(this);
    public final RenderFrameTask renderTask = new RenderFrameTask(this);
    public volatile boolean isRunning;
    public boolean renderingTriggeredOnDraw;
    public long nextFrameTime = Long.MIN_VALUE;
    public ScheduledFuture<?> renderTaskFuture;

    public GifDrawable(GifInfoHandle infoHandle, ScheduledThreadPoolExecutor executor) {
        this.infoHandle = infoHandle;
        this.executor = executor;
        // The buffer is 1x1 here, whereas the library sizes it to the GIF.
        this.frameBuffer = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    }

    public void start() {
        if (isRunning) {
            return;
        }
        isRunning = true;
        resumeAnimation(0);
    }

    public void resumeAnimation(long delay) {
        if (renderingTriggeredOnDraw) {
            nextFrameTime = 0;
            invalidateSelf();
        } else {
            executor.remove(renderTask);
            renderTaskFuture = executor.schedule(renderTask, Math.max(delay, 0), TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Draws unscaled at the origin without a paint; the library scales to bounds with its
        // paint.
        canvas.drawBitmap(frameBuffer, 0, 0, null);
    }

    /**
     * Alpha and color filter are ignored here; the library applies both to its paint.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
