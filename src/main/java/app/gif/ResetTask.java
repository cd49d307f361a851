/*
 * Rewinds the native GIF state under the handle lock and restarts the drawable only when the reset
 * reports success. The drawable it resets is passed separately from the owner given to the base
 * task.
 */
package app.gif;

import pl.droidsonroids.gif.GifInfoHandle;

public class ResetTask extends GifTask {
    public final GifDrawable drawable;

    @Override
    public void doWork() {
        GifInfoHandle handle = this.drawable.infoHandle;
        boolean reset;
        synchronized (handle) {
            reset = GifInfoHandle.reset(handle.a);
        }
        if (reset) {
            this.drawable.start();
        }
    }

    public ResetTask(GifDrawable drawable, GifDrawable owner) {
        super(owner);
        this.drawable = drawable;
    }
}
