// Stand-in: com.google.android.material.timepicker.TimePickerView (package-private in the served material 1.4.0), on the public ConstraintLayout it extends; used as a type only.
package com.google.android.material.timepicker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class TimePickerView extends ConstraintLayout {
    public TimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
