/*
 * Keeps the TimePickerView it was built with and answers double taps with the base listener's
 * result.
 */
package app.timepicker;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.material.timepicker.TimePickerView;

public class TimePickerGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final TimePickerView timePickerView;

    public TimePickerGestureListener(final TimePickerView timePickerView) {
        this.timePickerView = timePickerView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // SimpleOnGestureListener returns false by default, so double taps are reported as not
        // handled.
        boolean result = super.onDoubleTap(e);
        return result;
    }
}
