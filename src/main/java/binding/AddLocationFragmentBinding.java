/*
 * Builds the add-location layout's binding from an inflated view. mapBindings fills an eleven-slot
 * array: slot 0 is the root, and slots 1 to 10 are the views keyed in sViewsWithIds. The
 * constructor hands slots 1 to 10, cast to their widget types, to AddLocationFragmentBindingBase,
 * which keeps them as public fields. dirtyFlags is set to 1 on construction and by invalidateAll,
 * each time followed by requestRebind. executeBindings only resets it to 0, so hasPendingBindings
 * is true only between a request and the next bind.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.pridatra.app.compass.R;

/**
 * Binding for add_location_fragment. It binds no variables, so it only holds the view references.
 */
public class AddLocationFragmentBinding extends AddLocationFragmentBindingBase {

    /**
     * The slot numbers fix the cast order in the constructor. For example, go_button is slot 4 and
     * is passed on as the Button goButton.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map_view, 1);
        sViewsWithIds.put(R.id.latitude_input, 2);
        sViewsWithIds.put(R.id.longitude_input, 3);
        sViewsWithIds.put(R.id.go_button, 4);
        sViewsWithIds.put(R.id.primary_coordinate_text, 5);
        sViewsWithIds.put(R.id.secondary_coordinate_text, 6);
        sViewsWithIds.put(R.id.details_layout, 7);
        sViewsWithIds.put(R.id.address_text, 8);
        sViewsWithIds.put(R.id.save_button, 9);
        sViewsWithIds.put(R.id.cancel_button, 10);
    }

    public long dirtyFlags;

    public AddLocationFragmentBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private AddLocationFragmentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (MapView) bindings[1], (EditText) bindings[2], (EditText) bindings[3],
                (Button) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (View) bindings[7],
                (TextView) bindings[8], (Button) bindings[9], (Button) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, which is how the data-binding library later finds the
        // existing binding for a view.
        root.setTag(R.id.dataBinding, this);
        // The same as invalidateAll, done inline: one pending full bind.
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
        // No variable id is accepted, so any call that sets a variable by id is told the variable
        // is unknown.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
