/*
 * Abstract data-binding base for the fragment_level layout. Its constructor hands the binding
 * component, root view and local field count to ViewDataBinding and keeps four views as final
 * fields. inflate builds the binding from the layout with the default component, without attaching
 * the root to any parent.
 */
package app.compass.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridatra.app.compass.R;
import com.pridatra.app.compass.levelView.LevelView;

/**
 * Binding base for fragment_level (also named LevelViewBindingBase, which LevelViewBinding extends).
 */
public abstract class FragmentLevelBinding extends ViewDataBinding {
    public final LevelView level;
    public final ConstraintLayout locationView;
    public final TextView oriXtxt;
    public final TextView oriYtxt;

    protected FragmentLevelBinding(Object bindingComponent, View root, int localFieldCount, LevelView levelView,
            ConstraintLayout locationView, TextView xValue, TextView yValue) {
        super(bindingComponent, root, localFieldCount);
        this.level = levelView;
        this.locationView = locationView;
        this.oriXtxt = xValue;
        this.oriYtxt = yValue;
    }

    /**
     * Parent is null and attachToParent false, so the caller must add the returned root view to
     * its hierarchy.
     */
    public static FragmentLevelBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_level, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
