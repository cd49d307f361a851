// Stand-in: the invented name app.gif.GifTask for android-gif-drawable's SafeRunnable.
package app.gif;

public abstract class GifTask implements Runnable {
    public final GifDrawable gifDrawable;

    public GifTask(GifDrawable gifDrawable) {
        this.gifDrawable = gifDrawable;
    }

    @Override
    public final void run() {
        doWork();
    }

    public abstract void doWork();
}
