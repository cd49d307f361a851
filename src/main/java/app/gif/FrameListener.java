package app.gif;

/**
 * Notified through {@link FrameHandler} when the last frame of the animation has been rendered.
 */

public interface FrameListener {

    /**
     * The argument is the loop number that RenderFrameTask sends, not a frame position.
     */
    void onFrame(int frameIndex);
}
