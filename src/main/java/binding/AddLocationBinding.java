package binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;

/**
 * Another name of the add_location_fragment binding (see app.binding.AddLocationBinding).
 */
public abstract class AddLocationBinding extends databinding.AddLocationBinding {
    public AddLocationBinding(Object bindingComponent, View root, int localFieldCount, MapView mapView,
            EditText latitudeInput, EditText longitudeInput, Button goButton,
            TextView primaryCoordinateText, TextView secondaryCoordinateText,
            View detailsLayout, TextView addressText, Button saveButton, Button cancelButton) {
        super(bindingComponent, root, localFieldCount, mapView, latitudeInput, longitudeInput, goButton,
                primaryCoordinateText, secondaryCoordinateText, detailsLayout, addressText, saveButton, cancelButton);
    }
}
