/*
 * Receives button check changes from a MaterialButtonToggleGroup and keeps a TimePickerView;
 * checkedId and isChecked reach onButtonChecked but change nothing.
 */
package app.timepicker;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.timepicker.TimePickerView;

public class TimePickerToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final TimePickerView timePickerView;

    public TimePickerToggleListener(final TimePickerView timePickerView) {
        this.timePickerView = timePickerView;
    }

    @Override
    public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        // Toggle changes need no handling here.
    }
}
