/*
 * Checks that a PiecewiseInterpolator over five values interpolates linearly between neighbours
 * spaced 0.25 apart and clamps inputs below 0 and above 1.
 */
package interpolator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PiecewiseInterpolatorTest {
    private final PiecewiseInterpolator table =
            new PiecewiseInterpolator(new float[] {0f, 0.5f, 0.6f, 0.9f, 1f}) { };

    @Test
    public void looksValuesUpInItsTable() {
        assertEquals(0.5f, table.getInterpolation(0.25f), 1e-6f);
        // 0.6 lies 0.4 of the way from 0.5 to 0.75, so the result is 0.6 + 0.4 × 0.3 = 0.72.
        assertEquals(0.72f, table.getInterpolation(0.6f), 1e-6f);
        assertEquals(0.996f, table.getInterpolation(0.99f), 1e-6f);
        assertEquals(0f, table.getInterpolation(-0.5f), 0f);
        assertEquals(1f, table.getInterpolation(1.5f), 0f);
    }
}
