// Stand-in: the invented name helpers.MathUtils for com.google.android.material.math.MathUtils (lerp).
package helpers;

public final class MathUtils {
    private MathUtils() {
    }

    /** Linear step from start toward stop; the 4th argument repeats start. */
    public static float lerp(float stop, float start, float amount, float start2) {
        return com.google.android.material.math.MathUtils.lerp(start2, stop, amount);
    }
}
