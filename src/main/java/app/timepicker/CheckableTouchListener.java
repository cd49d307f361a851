/*
 * Passes touch events to a gesture detector only while the touched view is checked; otherwise the
 * event is reported as not handled.
 */
package app.timepicker;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;

import com.google.android.material.timepicker.TimePickerView;

public class CheckableTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public CheckableTouchListener(final TimePickerView timePickerView, final GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Casts v to Checkable, so the listener must only be attached to Checkable views or a
        // ClassCastException is thrown.
        if (((Checkable) v).isChecked()) {
            return gestureDetector.onTouchEvent(event);
        }

        return false;
    }
}
