/*
 * Delivers rendering events on the main looper to a drawable that is held only weakly, so once the
 * drawable is collected every message is ignored. Message code -1 asks for a redraw, and any other
 * code is passed to each frame listener.
 */
package app.gif;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class FrameHandler extends Handler {
    public final WeakReference<GifDrawable> drawableRef;

    public FrameHandler(GifDrawable drawable) {
        super(Looper.getMainLooper());
        this.drawableRef = new WeakReference<>(drawable);
    }

    @Override
    public void handleMessage(Message msg) {
        GifDrawable drawable = this.drawableRef.get();
        if (drawable == null) {
            return;
        }
        // -1 is the redraw request queued by RenderFrameTask; any other value is a loop number
        // from that task.
        if (msg.what == -1) {
            drawable.invalidateSelf();
            return;
        }
        for (FrameListener listener : drawable.frameListeners) {
            listener.onFrame(msg.what);
        }
    }
}
