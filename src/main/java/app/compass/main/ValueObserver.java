/*
 * Shows values from the view model on the main screen, one observer per kind: the target bearing,
 * the destination label, the sun position, and for any other kind the sensor accuracy. Each branch
 * reads the fragment's binding when the value arrives, and the sun goes to both dial styles so the
 * hidden one is current after a switch.
 */
package app.compass.main;

import android.content.res.Resources;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import com.pridatra.app.compass.R;
import com.pridatra.app.compass.compassView.CompassViewFirst;

import app.compass.binding.CompassMainBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ValueObserver implements Observer {
    public final MainFragment fragment;
    // Selects which live value this observer shows.
    public final int kind;

    public ValueObserver(MainFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0: {
                String text = (String) o;
                if (text != null) {
                    CompassMainBinding binding = fragment.binding;
                    binding.degreeText.setText(Intrinsics.stringPlus(text, "\u00b0"));
                    // parseInt throws NumberFormatException on a non-integer such as "12.5"; the
                    // parsed value goes to setThreshold before refreshDirection asks the view
                    // model to work the direction out again.
                    fragment.setThreshold(Integer.parseInt(text));
                    fragment.viewModel.refreshDirection();
                }
                break;
            }
            case 1: {
                String text = (String) o;
                CompassMainBinding binding = fragment.binding;
                // Unlike the other cases a null label is not skipped: it is set as the text and,
                // since it can't match the Qibla string, it gets the blue arrow.
                binding.locationNameText.setText(text);
                AppCompatImageView view;
                Resources resources;
                int drawableId;
                // The match ignores case, so "QIBLA" still gets the default arrow, while any other
                // name gets the blue one.
                if (StringsKt.equals(text, fragment.getString(R.string.qibla), true)) {
                    view = fragment.binding.imageDestination;
                    resources = fragment.getResources();
                    drawableId = R.drawable.ic_arrow_destination;
                } else {
                    view = fragment.binding.imageDestination;
                    resources = fragment.getResources();
                    drawableId = R.drawable.ic_arrow_destination_blue;
                }
                view.setImageDrawable(resources.getDrawable(drawableId, null));
                break;
            }
            case 2: {
                Number number = (Integer) o;
                if (number != null) {
                    int intValue = number.intValue();
                    CompassViewFirst compassView = fragment.binding.compassView;
                    float sun = intValue;
                    compassView.setSun(sun);
                    fragment.binding.compassViewClassic.setSun(sun);
                }
                break;
            }
            default: {
                Integer integer = (Integer) o;
                if (integer != null) {
                    // The same number fills the bar and the text, e.g. 85 shows "85%"; ProgressBar
                    // clamps values outside its range.
                    fragment.binding.accuracyProgress.setProgress(integer.intValue());
                    fragment.binding.accuracyText.setText(integer + "%");
                }
                break;
            }
        }
    }
}
