/*
 * Maps animation progress onto evenly spaced sample values, blending the two samples around the
 * input linearly. Inputs at or beyond either end clamp to 0 or 1.
 */
package interpolator;

import android.view.animation.Interpolator;

import com.google.android.material.math.MathUtils;

public abstract class PiecewiseInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public PiecewiseInterpolator(final float[] values) {
        this.values = values;
        this.step = 1f / (float) (values.length - 1);
    }

    @Override
    public float getInterpolation(final float input) {
        if (input >= 1f) {
            return 1f;
        }
        if (input <= 0f) {
            return 0f;
        }
        // Example: with five values, step is 0.25; input 0.6 gives position 2, quantized 0.5 and
        // weight 0.4, so the result lies 40% of the way from values[2] to values[3].
        final int position = Math.min(
                (int) (input * (float) (values.length - 1)),
                values.length - 2);
        final float quantized = (float) position * step;
        final float difference = input - quantized;
        float weight = difference / step;
        return MathUtils.lerp(values[position], values[position + 1], weight);
    }
}
