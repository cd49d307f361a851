/*
 * Locates the list screen's views (two text views, a separator and a ListView) and hands them to
 * ListBindingBase. With no variables or observed fields, binding just clears one pending flag.
 */
package app.compass.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pridatra.app.compass.R;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.Nullable;

public class ListPanelBinding extends ListBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        // textView4, textView2, separator4 and listView take slots 1 to 4. Slot 0 is the root,
        // hence the 5 slots in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView4, 1);
        sViewsWithIds.put(R.id.textView2, 2);
        sViewsWithIds.put(R.id.separator4, 3);
        sViewsWithIds.put(R.id.listView, 4);
    }

    public long dirtyFlags;

    public ListPanelBinding(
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

    private ListPanelBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // Casts must match those slots: 4 is the list, 3 the separator, and 2 and 1 the text
        // views, passed here in reverse order.
        super(bindingComponent, root, 0, (ListView) bindings[4], (View) bindings[3],
                (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 means a bind is pending until executeBindings clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No variables exist, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

}
