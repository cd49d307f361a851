// Stand-in: com.google.android.material.timepicker.ClockFaceView (package-private in the served material 1.4.0), on app.timepicker.RadialLayout (the copy of its RadialViewGroup base); fields under the callers' invented names.
package com.google.android.material.timepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import app.timepicker.RadialLayout;

public class ClockFaceView extends RadialLayout {
    /** The label pool (textViewPool). */
    public final SparseArray<TextView> N = new SparseArray<>();
    /** The clock hand (clockHandView). */
    public final Hand K;
    /** The clock hand padding (clockHandPadding). */
    public int R;

    public ClockFaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        K = new Hand(context);
    }

    /** Stand-in for ClockHandView (package-private too): u = selector radius, C = circle radius. */
    public static class Hand extends View {
        public int u;
        public int C;

        public Hand(Context context) {
            super(context);
        }
    }
}
