/*
 * Keeps the ten view references of the add-location layout as final public fields, so a fragment
 * can reach them without lookups. A subclass supplies them already cast, in the constructor's
 * parameter order. The binding component, root and local field count go straight to
 * ViewDataBinding.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

/**
 * The add_location_fragment binding; binding.AddLocationFragmentBinding is the one that is built.
 */
public abstract class AddLocationFragmentBindingBase extends ViewDataBinding {
    public final MapView mapView;
    public final EditText latitudeInput;
    public final EditText longitudeInput;
    public final Button goButton;
    public final TextView primaryCoordinateText;
    public final TextView secondaryCoordinateText;
    /**
     * Typed as a plain View, so any layout type can fill the details slot.
     */
    public final View detailsLayout;
    public final TextView addressText;
    public final Button saveButton;
    public final Button cancelButton;

    /**
     * Arguments must arrive in this order. Two EditTexts and three Buttons share types, so a
     * swapped pair would still compile but would bind the wrong views.
     */
    public AddLocationFragmentBindingBase(Object bindingComponent, View root, int localFieldCount, MapView mapView,
                              EditText latitudeInput, EditText longitudeInput, Button goButton,
                              TextView primaryCoordinateText, TextView secondaryCoordinateText,
                              View detailsLayout, TextView addressText, Button saveButton, Button cancelButton) {
        super(bindingComponent, root, localFieldCount);
        this.mapView = mapView;
        this.latitudeInput = latitudeInput;
        this.longitudeInput = longitudeInput;
        this.goButton = goButton;
        this.primaryCoordinateText = primaryCoordinateText;
        this.secondaryCoordinateText = secondaryCoordinateText;
        this.detailsLayout = detailsLayout;
        this.addressText = addressText;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
    }
}
