// Stand-in: the invented name androidx.constraintlayout.widget.b_2 for ConstraintSet (clone, circle constraints, applyToInternal); a_2 = ConstraintSet.Constraint, b_3 = ConstraintSet.Layout.
package androidx.constraintlayout.widget;

import java.util.HashMap;
import java.util.Map;

public class b_2 extends ConstraintSet {
    /** Circle constraints by view id, applied by b(). */
    public final Map<Integer, a_2> c = new HashMap<>();

    /** clone(layout). */
    public void c(ConstraintLayout layout) {
        clone(layout);
    }

    /** applyToInternal(layout, applyPostLayout), after the circle constraints of c. */
    public void b(ConstraintLayout layout, boolean applyPostLayout) {
        for (Map.Entry<Integer, a_2> e : c.entrySet()) {
            b_3 l = e.getValue().d;
            constrainCircle(e.getKey(), l.z, l.A, l.B);
        }
        applyToInternal(layout, applyPostLayout);
    }

    public static class a_2 {
        public final b_3 d = new b_3();
    }

    /** circleConstraint (z), circleRadius (A), circleAngle (B). */
    public static class b_3 {
        public int z;
        public int A;
        public float B;
    }
}
