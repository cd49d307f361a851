/*
 * Abstract layer over FragmentLevelBinding that adds no fields or behavior; its constructor
 * forwards every argument unchanged, so its subclasses get the same four view fields.
 */
package app.compass.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pridatra.app.compass.levelView.LevelView;

/**
 * LevelViewBinding's name for the fragment_level binding base, FragmentLevelBinding.
 */
public abstract class LevelViewBindingBase extends FragmentLevelBinding {

    protected LevelViewBindingBase(Object bindingComponent, View root, int localFieldCount, LevelView levelView,
            ConstraintLayout locationView, TextView xValue, TextView yValue) {
        super(bindingComponent, root, localFieldCount, levelView, locationView, xValue, yValue);
    }
}
