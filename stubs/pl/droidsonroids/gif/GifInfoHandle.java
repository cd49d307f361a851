// Stand-in: pl.droidsonroids.gif.GifInfoHandle (the real one is package-private over a native decoder); its "native" state is kept in plain fields.
package pl.droidsonroids.gif;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class GifInfoHandle {
    private static final AtomicLong NEXT_POINTER = new AtomicLong(1);
    private static final Map<Long, GifInfoHandle> HANDLES = new ConcurrentHashMap<>();

    /** The native pointer: here a key into HANDLES. */
    public final long a = NEXT_POINTER.getAndIncrement();
    /** Delay after each frame in ms; a negative delay ends the animation there. */
    public final long[] frameDelays;
    public final int loopCount;
    private int frameIndex = -1;
    private int loop;

    public GifInfoHandle(long[] frameDelays, int loopCount) {
        this.frameDelays = frameDelays;
        this.loopCount = loopCount;
        HANDLES.put(a, this);
    }

    /** Number of frames. */
    public int b() {
        return frameDelays.length;
    }

    public static long renderFrame(long ptr, Bitmap frameBuffer) {
        GifInfoHandle h = HANDLES.get(ptr);
        if (++h.frameIndex == h.frameDelays.length) {
            h.frameIndex = 0;
            h.loop++;
        }
        return h.frameDelays[h.frameIndex];
    }

    public static int getCurrentFrameIndex(long ptr) {
        return HANDLES.get(ptr).frameIndex;
    }

    public static int getCurrentLoop(long ptr) {
        return HANDLES.get(ptr).loop;
    }

    public static int getLoopCount(long ptr) {
        return HANDLES.get(ptr).loopCount;
    }

    public static boolean reset(long ptr) {
        GifInfoHandle h = HANDLES.get(ptr);
        h.frameIndex = -1;
        h.loop = 0;
        return true;
    }

    public static long[] getSavedState(long ptr) {
        GifInfoHandle h = HANDLES.get(ptr);
        return new long[] {h.frameIndex, h.loop};
    }

    /** Returns the delay of the restored frame. */
    public static int restoreSavedState(long ptr, long[] state, Bitmap frameBuffer) {
        GifInfoHandle h = HANDLES.get(ptr);
        h.frameIndex = (int) state[0];
        h.loop = (int) state[1];
        return h.frameIndex < 0 ? 0 : (int) h.frameDelays[h.frameIndex];
    }
}
