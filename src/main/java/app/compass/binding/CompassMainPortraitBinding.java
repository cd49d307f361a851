/*
 * Binds this variant of the compass screen in the same way as the Land binding, differing only in
 * the slot numbers given to the views. It locates the views, passes them to CompassMainBinding,
 * and mirrors the latitude, altitude and longitude LiveData of MainViewModel into three TextViews.
 * dirtyFlags, guarded by synchronizing on the binding, collects change bits from the setters and
 * LiveData callbacks. executeBindings consumes those bits and touches only the affected views.
 */
package app.compass.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pridatra.app.compass.R;
import com.pridatra.app.compass.compassView.ClassicCompassView;
import com.pridatra.app.compass.compassView.CompassViewFirst;
import com.pridatra.app.compass.mainView.MainViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class CompassMainPortraitBinding extends CompassMainBinding {

    /**
     * Slots 0 to 3 are left to the root and the three expression-bound text views, which are found
     * by tag. Here rate_image follows degree_txt at 12, which places remove_ads through fab one
     * slot higher than in the Land binding. classic_layout and the two buttons keep 28 to 30 in
     * both.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_compass, 4);
        sViewsWithIds.put(R.id.location_view, 5);
        sViewsWithIds.put(R.id.lon_text, 6);
        sViewsWithIds.put(R.id.lan_text, 7);
        sViewsWithIds.put(R.id.img_elevation, 8);
        sViewsWithIds.put(R.id.compass_view, 9);
        sViewsWithIds.put(R.id.compass_view_classic, 10);
        sViewsWithIds.put(R.id.degree_txt, 11);
        sViewsWithIds.put(R.id.rate_image, 12);
        sViewsWithIds.put(R.id.remove_ads, 13);
        sViewsWithIds.put(R.id.adView, 14);
        sViewsWithIds.put(R.id.view_menu, 15);
        sViewsWithIds.put(R.id.accuracy_lay, 16);
        sViewsWithIds.put(R.id.accuracy_progress, 17);
        sViewsWithIds.put(R.id.txt_accuracy, 18);
        sViewsWithIds.put(R.id.txt, 19);
        sViewsWithIds.put(R.id.destination_lay, 20);
        sViewsWithIds.put(R.id.location_name, 21);
        sViewsWithIds.put(R.id.img_destination, 22);
        sViewsWithIds.put(R.id.txt_destination, 23);
        sViewsWithIds.put(R.id.field_lay, 24);
        sViewsWithIds.put(R.id.img_field, 25);
        sViewsWithIds.put(R.id.magnetic_field, 26);
        sViewsWithIds.put(R.id.fab, 27);
        sViewsWithIds.put(R.id.classic_layout, 28);
        sViewsWithIds.put(R.id.option_button, 29);
        sViewsWithIds.put(R.id.extra_button, 30);
    }

    /**
     * Pending-change bits guarded by synchronizing on this binding. The bit meanings are listed in
     * executeBindings.
     */
    public long dirtyFlags;

    /**
     * mapBindings fills an array of view slots from sViewsWithIds and binding tags, which the
     * private constructor then casts.
     */
    public CompassMainPortraitBinding(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        // 31 is one more than the highest index in sViewsWithIds (30).
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                31,
                null,
                sViewsWithIds
        ));
    }

    /**
     * The casts must follow sViewsWithIds. For example, rateImage takes slot 12 and removeAds slot
     * 13 here. A wrong number throws ClassCastException or binds a field to another view.
     */
    private CompassMainPortraitBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // The 3 matches the three LiveData slots handled by onFieldChange. Slots 1, 2 and 3 become
        // locationText, lonText and landText.
        super(bindingComponent, root, 3, (ConstraintLayout) bindings[16], (ProgressBar) bindings[17],
                (AdView) bindings[14], (CompassViewFirst) bindings[9], (ClassicCompassView) bindings[10],
                (TextView) bindings[11], (ConstraintLayout) bindings[20], (TextView) bindings[3],
                (FloatingActionButton) bindings[27], (ConstraintLayout) bindings[24],
                (AppCompatImageView) bindings[22], (AppCompatImageView) bindings[8], (ImageView) bindings[25],
                (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[21],
                (ConstraintLayout) bindings[5], (TextView) bindings[1], (TextView) bindings[6],
                (TextView) bindings[26], (ImageView) bindings[4], (LottieAnimationView) bindings[12],
                (ConstraintLayout) bindings[13], (TextView) bindings[19], (TextView) bindings[18],
                (TextView) bindings[23], (ConstraintLayout) bindings[15],
                (ConstraintLayout) bindings[28], (Button) bindings[29], (Button) bindings[30]);
        this.dirtyFlags = -1L;
        // Clears the tags on the root and the three expression-bound views once mapBindings has
        // found them.
        this.landText.setTag(null);
        this.lonText.setTag(null);
        this.locationText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root under R.id.dataBinding so the library can find it from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Bit 16 falls in every mask, so the scheduled first pass writes all three texts.
        synchronized (this) {
            dirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Dispatches a LiveData change by the slot used when it was registered. A true result makes
     * the base class request a rebind.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLatitudeText((LiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelAltitudeText((LiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelLongitudeText((LiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, the id the library reports for a LiveData value change, counts, and it sets
     * bit 1.
     */
    private boolean onChangeViewModelLatitudeText(
            final LiveData<String> liveData,
            final int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Altitude change: sets bit 2, which only mask 26 contains.
     */
    private boolean onChangeViewModelAltitudeText(
            final LiveData<String> liveData,
            final int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Longitude change: sets bit 4, which only mask 28 contains.
     */
    private boolean onChangeViewModelLongitudeText(
            final LiveData<String> liveData,
            final int fieldId
    ) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 lies in masks 25, 26 and 28, so the next pass reads and observes all three sources of
     * the new model again. The id 4 matches setVariable.
     */
    @Override
    public void setViewModel(
            @Nullable final MainViewModel viewModel
    ) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Worked case: flags 1 after a latitude change give 1 & 25 = 1 but 0 for masks 26 and 28, so
     * only lonText is rewritten, with the latitude text.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are taken and zeroed atomically, so changes arriving during the pass set fresh
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainViewModel viewModel = this.viewModel;
        // flag bits: 1 latitude, 2 altitude, 4 longitude, 8 view model, 16 first bind
        String land, lon, lan;
        // With no bit among the five set, nothing is read or written.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                // With no model the source is null. Registering null for slot 0 drops the observer
                // of any earlier model.
                LiveData<String> latitudeText = (viewModel != null) ? viewModel.latitudeText : null;
                updateLiveDataRegistration(0, latitudeText);
                lon = getViewModelLatitudeText(latitudeText);
            } else {
                lon = null;
            }
            if ((dirtyFlags & 26) != 0) {
                LiveData<String> altitudeText = (viewModel != null) ? viewModel.altitudeText : null;
                updateLiveDataRegistration(1, altitudeText);
                land = getViewModelAltitudeText(altitudeText);
            } else {
                land = null;
            }
            if ((dirtyFlags & 28) != 0) {
                LiveData<String> longitudeText = (viewModel != null) ? viewModel.longitudeText : null;
                updateLiveDataRegistration(2, longitudeText);
                lan = getViewModelLongitudeText(longitudeText);
            } else {
                lan = null;
            }
        } else {
            land = null;
            lon = null;
            lan = null;
        }
        // Views are written only under the same mask that computed their value, so a null from an
        // else branch is never written.
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.landText, land);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.lonText, lon);
        }
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(this.locationText, lan);
        }
    }

    /**
     * Overwrites pending bits with 16. Since 16 is in every mask, the next pass still rebinds
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Accepts only id 4 and casts the value to MainViewModel. All other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 4) {
            setViewModel((MainViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * True whenever any bit is waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Current value of the LiveData, or null when the source is null. A source with no value
     * posted yet also gives null.
     */
    private String getViewModelLatitudeText(
            final LiveData<String> viewModelLatitudeText
    ) {
        String result = null;
        LiveData<String> liveData0 = viewModelLatitudeText;
        result = (liveData0 != null) ? liveData0.getValue() : null;
        return result;
    }

    /**
     * Same lookup for altitude.
     */
    private String getViewModelAltitudeText(
            final LiveData<String> viewModelAltitudeText
    ) {
        String result = null;
        LiveData<String> liveData0 = viewModelAltitudeText;
        result = (liveData0 != null) ? liveData0.getValue() : null;
        return result;
    }

    /**
     * Same lookup for longitude.
     */
    private String getViewModelLongitudeText(
            final LiveData<String> viewModelLongitudeText
    ) {
        String result = null;
        LiveData<String> liveData0 = viewModelLongitudeText;
        result = (liveData0 != null) ? liveData0.getValue() : null;
        return result;
    }

}
