/*
 * Builds the catalog layout's binding. mapBindings fills a three-slot array from the root and the
 * ids in sViewsWithIds. The constructor hands the action button (slot 2) and the recycler view
 * (slot 1) to the abstract bindings.CatalogFragmentBinding. setViewModel only stores the model in
 * the inherited field; no expression reads it, so executeBindings just clears dirtyFlags.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridatra.app.compass.R;

import app.catalog.CatalogViewModel;

/**
 * Binding for catalog_fragment. Its viewModel variable is stored but no view reads it.
 */
public class CatalogFragmentBinding extends bindings.CatalogFragmentBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.action_button, 2);
    }

    /**
     * Here the value 2 is the full-rebind mark; construction and invalidateAll both set exactly
     * that value.
     */
    public long dirtyFlags;

    public CatalogFragmentBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CatalogFragmentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the base constructor's order, button before recycler view, which is the
        // reverse of their slot numbers.
        super(bindingComponent, root, 0, (Button) bindings[2], (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CatalogViewModel viewModel) {
        // The model is kept for code that reads binding.viewModel; nothing is marked dirty and no
        // rebind is requested.
        this.viewModel = viewModel;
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // setViewModel is the way to set the model, since this id-based setter accepts nothing.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
