// Stand-in: the invented name app.shape.FractionalCornerSize for com.google.android.material.shape.RelativeCornerSize (final), forwarding to it.
package app.shape;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RelativeCornerSize;

/**
 * Equality is by identity here; RelativeCornerSize compares percentages.
 */
public final class FractionalCornerSize implements CornerSize {
    private final RelativeCornerSize size;

    public FractionalCornerSize(float percent) {
        size = new RelativeCornerSize(percent);
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size.getCornerSize(bounds);
    }
}
