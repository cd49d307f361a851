/*
 * Passes LiveData values to a LocationFragment, and type picks the handler. Type 0 takes a
 * PlaceData and sets the target. Types 1 and 2 take strings for the primary and secondary text
 * views. Any other type takes an Integer and passes it to the compass view's setSun. The place
 * handler sets fragment.placeChanged. LocationChangeObserver reads that flag on its next pending
 * update to redraw the map, and clears it after drawing when its shouldReset is set.
 */
package app.compass.location;

import androidx.lifecycle.Observer;

import app.compass.binding.MapBindingBase;
import app.places.PlaceData;

import com.pridatra.app.compass.R;
import com.pridatra.app.compass.compassView.CompassViewFirst;
import com.pridatra.app.compass.locationView.LocationFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * type and fragment are fixed at construction, so each instance always runs the same handler.
 */
public final class LocationFragmentObserver implements Observer {
    public final int type;
    public final LocationFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                {
                    LocationFragment fragment = this.fragment;
                    PlaceData place = (PlaceData) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // No place selected yet (a fresh install): the target is the Kaaba, named as
                    // the qibla.
                    LocationViewModel viewModel = fragment.viewModel;
                    // Latitude, longitude and name all come from the same source, so the target
                    // never mixes a place's coordinates with the default ones.
                    fragment.targetLatitude = place == null ? viewModel.kaabaLatitude : place.latitude;
                    fragment.targetLongitude = place == null ? viewModel.kaabaLongitude : place.longitude;
                    String name = place == null ? fragment.getString(R.string.qibla) : place.city;
                    // Throws if a place has a null city, before placeName or placeChanged is
                    // changed.
                    Intrinsics.checkNotNullParameter(name, "<set-?>");
                    fragment.placeName = name;
                    // This flag is what lets the next pending location update clear and redraw the
                    // map for the new target.
                    fragment.placeChanged = true;
                    MapBindingBase binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CompassViewFirst compassView = binding.compassView;
                    if (compassView != null) {
                        // The compass view gets both ends at once: the current position the
                        // fragment last stored, and the new target.
                        compassView.updatePositions(fragment.currentLatitude, fragment.currentLongitude, true,
                                fragment.targetLatitude, fragment.targetLongitude);
                    }
                    return;
                }
            case 1:
                {
                    LocationFragment fragment = this.fragment;
                    String text = (String) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    MapBindingBase binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The string is shown exactly as delivered.
                    binding.primaryText.setText(text);
                    return;
                }
            case 2:
                {
                    LocationFragment fragment = this.fragment;
                    String text = (String) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    MapBindingBase binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.secondaryText.setText(text);
                    return;
                }
            default:
                {
                    LocationFragment fragment = this.fragment;
                    Number number = (Integer) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // A null Integer is ignored, and a missing compass view is skipped without
                    // error.
                    if (number != null) {
                        int sun = number.intValue();
                        MapBindingBase binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        CompassViewFirst compassView = binding.compassView;
                        if (compassView != null) {
                            compassView.setSun(sun);
                        }
                    }
                    return;
                }
        }
    }

    public LocationFragmentObserver(LocationFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
