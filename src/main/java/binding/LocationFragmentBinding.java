/*
 * Binds the location screen's views and keeps three texts in step with LocationViewModel.
 * mapBindings fills fifteen slots from the root and sViewsWithIds. The constructor passes them to
 * MapBindingBase, with nulls for views this layout lacks, and reserves three observed-field slots.
 * Both setViewModel and a change in one of the model's three LiveData values set a dirty bit and
 * ask for a rebind. executeBindings then registers the current LiveData in its slot and writes the
 * address, distance or altitude text for each dirty bit that covers it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.gms.maps.MapView;
import com.pridatra.app.compass.R;
import com.pridatra.app.compass.compassView.CompassViewFirst;

import app.compass.binding.MapBindingBase;
import app.compass.location.LocationViewModel;
import app.ui.LocationModel;

/**
 * Binding for location_fragment. It binds viewModel's address to locationText, its distance to
 * degreeText and the altitude of its location to altitudeText.
 */
public class LocationFragmentBinding extends MapBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrival, 1);
        sViewsWithIds.put(R.id.first_title, 2);
        sViewsWithIds.put(R.id.icon_status, 3);
        sViewsWithIds.put(R.id.compass_view, 4);
        sViewsWithIds.put(R.id.degree_text, 5);
        sViewsWithIds.put(R.id.img_compass, 6);
        sViewsWithIds.put(R.id.my_location_txt, 7);
        sViewsWithIds.put(R.id.top_panel, 8);
        sViewsWithIds.put(R.id.lan_text, 9);
        sViewsWithIds.put(R.id.lon_text, 10);
        sViewsWithIds.put(R.id.map_view, 11);
        sViewsWithIds.put(R.id.text_land, 12);
        sViewsWithIds.put(R.id.txt_overspeed, 13);
        sViewsWithIds.put(R.id.layout_info, 14);
    }

    /**
     * Guarded by this object's lock. It starts at 16, so the first bind writes all three texts.
     */
    public long dirtyFlags;

    public LocationFragmentBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    /**
     * The 3 passed as local field count gives updateLiveDataRegistration the ids 0 to 2 used
     * below; any higher id would fall outside the reserved slots.
     */
    private LocationFragmentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] b) {
        // The layout has no views for the other constructor slots; they stay null.
        super(bindingComponent, root, 3, null, (TextView) b[1], (TextView) b[2], null, (ImageView) b[3],
                (CompassViewFirst) b[4], (TextView) b[5], null, (AppCompatImageView) b[6], null, null, null, null,
                null, (TextView) b[7], null, null, null, (ConstraintLayout) b[8], null, null, (TextView) b[9],
                (TextView) b[10], (MapView) b[11], null, (TextView) b[12], null, (TextView) b[13], null,
                (ConstraintLayout) b[14]);
        ((View) b[0]).setTag(null);
        // Lets the library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 16 alone is enough, because every mask in executeBindings contains it.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 address, 1 distance,
        // 2 location.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 2) {
            synchronized (this) {
                // For example, a new distance value arrives with localFieldId 1 and sets bit 2.
                // executeBindings then matches only the 26 mask and rewrites degreeText alone.
                dirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells the base class the change mattered, so it schedules a rebind.
            return true;
        }
        // Other field ids or slots are ignored, and no rebind follows.
        return false;
    }

    @Override
    public void setViewModel(@Nullable final LocationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in all three masks, so a new model, or null, re-reads and re-registers
            // every LiveData.
            dirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so bits set while binding runs are
            // kept for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once. When it is null, each text is set to null and its LiveData slot is
        // unregistered.
        LocationViewModel viewModel = this.viewModel;
        // flag bits: 1 address, 2 distance, 4 location, 8 view model, 16 first bind
        if ((dirtyFlags & 25) != 0) {
            LiveData<String> address = viewModel != null ? viewModel.getAddressLive() : null;
            // Moves the observer in slot 0 to this LiveData and drops the one on a previous
            // model's LiveData, so a replaced model no longer triggers rebinds.
            updateLiveDataRegistration(0, address);
            TextViewBindingAdapter.setText(this.locationText, address != null ? address.getValue() : null);
        }
        if ((dirtyFlags & 26) != 0) {
            LiveData<String> distance = viewModel != null ? viewModel.distance : null;
            updateLiveDataRegistration(1, distance);
            TextViewBindingAdapter.setText(this.degreeText, distance != null ? distance.getValue() : null);
        }
        if ((dirtyFlags & 28) != 0) {
            LiveData<LocationModel> location = viewModel != null ? viewModel.location : null;
            updateLiveDataRegistration(2, location);
            LocationModel value = location != null ? location.getValue() : null;
            // The altitude goes through a float cast before String.valueOf. With no location value
            // yet, the text is set to null.
            TextViewBindingAdapter.setText(this.altitudeText, value != null ? String.valueOf((float) value.altitude) : null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind, because bit 16 matches every mask.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No id-based variable is accepted; setViewModel is how the model gets bound.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
