package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout-land/location_fragment, which has the same views as the default layout.
 */
public class LocationFragmentLandBinding extends LocationFragmentBinding {
    public LocationFragmentLandBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root);
    }
}
