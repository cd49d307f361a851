package app.gif;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import pl.droidsonroids.gif.GifInfoHandle;

/**
 * View state that keeps the native state of every {@link GifDrawable} among a view's drawables.
 */
public class SavedState extends View.BaseSavedState {
    /**
     * Required by Parcelable to rebuild the state from a parcel.
     */
    public static final Parcelable.Creator<SavedState> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new SavedState(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return new SavedState[i];
        }

    };
    /**
     * One entry per drawable, in the same order. An entry is null where that drawable was not a
     * GifDrawable.
     */
    public final long[][] frameStates;

    /**
     * Restores state of {@code drawable} at {@code idx} (if it was saved).
     *
     * @param drawable {@link GifDrawable} to restore
     * @param idx      index of a GIF saved state
     */
    public void restoreState(Drawable drawable, int idx) {
        // idx must be below the saved count and should match the position used when saving.
        // Otherwise the array access throws or restores the wrong drawable.
        long[] state = this.frameStates[idx];
        if (state != null && (drawable instanceof GifDrawable)) {
            GifDrawable gifDrawable = (GifDrawable) drawable;
            GifInfoHandle gifInfoHandle = gifDrawable.infoHandle;
            Bitmap buffer = gifDrawable.frameBuffer;
            int restored;
            synchronized (gifInfoHandle) {
                restored = GifInfoHandle.restoreSavedState(gifInfoHandle.a, state, buffer);
            }
            // The value returned by the native restore is passed on to resume playback.
            gifDrawable.resumeAnimation(restored);
        }
    }

    /**
     * Constructs a {@code SavedState} from a parent {@link Parcelable} and the {@link Drawable}s of a view.
     *
     * @param superState {@code Parcelable} that will be the parent of this {@code SavedState}
     * @param drawables  the drawables whose state is saved
     */
    public SavedState(Parcelable superState, Drawable... drawables) {
        super(superState);
        this.frameStates = new long[drawables.length][];
        int i = 0;
        while (i < drawables.length) {
            Drawable drawable = drawables[i];
            if (drawable instanceof GifDrawable) {
                GifDrawable gifDrawable = (GifDrawable) drawable;
                GifInfoHandle gifInfoHandle = gifDrawable.infoHandle;
                long[] savedState;
                synchronized (gifInfoHandle) {
                    // Reading native state under the handle lock keeps it from changing while a
                    // frame renders.
                    savedState = GifInfoHandle.getSavedState(gifInfoHandle.a);
                }
                this.frameStates[i] = savedState;
            } else {
                this.frameStates[i] = null;
            }
            i++;
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // The count goes first, then each array. A null array is written as length -1 and read
        // back as null, so empty slots survive.
        out.writeInt(this.frameStates.length);
        for (long[] state : this.frameStates) {
            out.writeLongArray(state);
        }
    }

    public SavedState(Parcel parcel) {
        super(parcel);
        // The read order must mirror writeToParcel exactly.
        this.frameStates = new long[parcel.readInt()][];
        int i = 0;
        while (true) {
            long[][] states = this.frameStates;
            if (i < states.length) {
                states[i] = parcel.createLongArray();
                i++;
            } else {
                return;
            }
        }
    }

}
