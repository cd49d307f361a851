/*
 * Builds the feedback layout's binding from an inflated view and passes the version text and five
 * buttons to databinding.FragmentFeedbackBinding. mapBindings fills a seven-slot array: slot 0 is
 * the root, found by its tag, and slots 1 to 6 follow sViewsWithIds. The constructor passes those
 * slots on in index order, text first. With no variables, dirtyFlags only records a requested full
 * rebind, which executeBindings clears.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridatra.app.compass.R;

/**
 * Binding for fragment_feedback. It has no variables.
 */
public class FragmentFeedbackBinding extends databinding.FragmentFeedbackBinding {

    /**
     * Slot numbers must stay contiguous from 1 to 6, since the array that mapBindings fills has
     * length 7.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.version_text, 1);
        sViewsWithIds.put(R.id.primary_help_button, 2);
        sViewsWithIds.put(R.id.primary_feedback_button, 3);
        sViewsWithIds.put(R.id.secondary_help_button, 4);
        sViewsWithIds.put(R.id.secondary_feedback_button, 5);
        sViewsWithIds.put(R.id.tertiary_help_button, 6);
    }

    public long dirtyFlags;

    public FragmentFeedbackBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentFeedbackBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Casts follow the slot order exactly; version_text is slot 1 and the only TextView.
        super(bindingComponent, root, 0, (TextView) bindings[1], (Button) bindings[2], (Button) bindings[3],
                (Button) bindings[4], (Button) bindings[5], (Button) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Marks the root so the library can find this binding from its view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because there are no variables to set.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
