/*
 * Binds a layout holding a LevelView, a location panel and x and y value text views. It declares
 * no variables or observed data, so its only work is locating the views and clearing a pending
 * flag.
 */
package app.compass.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pridatra.app.compass.R;
import com.pridatra.app.compass.levelView.LevelView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;

public class LevelViewBinding extends LevelViewBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 are fixed here and slot 0 is the root ConstraintLayout, giving the 5 slots
        // asked of mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.level_view, 1);
        sViewsWithIds.put(R.id.location_view, 2);
        sViewsWithIds.put(R.id.x_value, 3);
        sViewsWithIds.put(R.id.y_value, 4);
    }

    public long dirtyFlags;

    public LevelViewBinding(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                5,
                null,
                sViewsWithIds
        ));
    }

    private LevelViewBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // Views are passed in slot order 1 to 4 after an observed-field count of 0.
        super(bindingComponent, root, 0, (LevelView) bindings[1], (ConstraintLayout) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the only flag. The constructor and invalidateAll set it, executeBindings
            // clears it, and it is all that hasPendingBindings checks.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Every variable id is rejected because this binding declares none.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

}
