/*
 * Builds the purchase layout's binding. mapBindings fills four slots: 0 is the root, and 1 to 3
 * come from sViewsWithIds. The constructor passes the buy button (slot 2), the purchased view
 * (slot 1) and the action button (slot 3) to bindings.FragmentBuyBinding, in that order. There are
 * no variables, so dirtyFlags only tracks a requested full rebind: construction and invalidateAll
 * set it to 1, and executeBindings clears it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridatra.app.compass.R;

/**
 * Binding for fragment_buy. It has no variables.
 */
public class FragmentBuyBinding extends bindings.FragmentBuyBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // purchased_view is bound as a plain View, so its layout type can be anything.
        sViewsWithIds.put(R.id.purchased_view, 1);
        sViewsWithIds.put(R.id.buy_button, 2);
        sViewsWithIds.put(R.id.action_button, 3);
    }

    public long dirtyFlags;

    public FragmentBuyBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentBuyBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot order and parameter order differ. For example, slot 2 (buy_button) is the first
        // view argument.
        super(bindingComponent, root, 0, (Button) bindings[2], (View) bindings[1], (Button) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Lets the library find this binding from its root view.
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
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
