/*
 * Binds one place entry. It shows a PlaceData's city, country, address and time in two text views,
 * runs or rewinds a Lottie icon animation from the item's selection state, and sends taps on the
 * item layout to a DestinationModel. setCompassItem and setDestinationModel store values in fields
 * of ItemInfoBindingBase, set dirty bits and schedule executeBindings, which updates views only
 * for the bits it finds. klik, the ClickHandler.ClickCallback method, reads both fields when it is
 * called and passes the item on.
 */
package app.compass.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pridatra.app.compass.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import callback.ClickHandler;
import androidx.databinding.DataBindingComponent;
import destination.DestinationModel;
import app.places.PlaceData;

public class ItemInfoBinding extends ItemInfoBindingBase implements ClickHandler.ClickCallback {

    /**
     * Bits: 1 destination model, 2 place item, 4 first bind or invalidateAll.
     */
    public long dirtyFlags;
    /**
     * Built once per binding with this object as callback and id 1. It is attached to itemLayout
     * whenever bit 4 is handled.
     */
    public final View.OnClickListener clickListener;

    public ItemInfoBinding(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        // No id table is passed, so all four views are found through binding tags. The 4 slots are
        // 0 layout, 1 title, 2 animation and 3 date.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemInfoBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[2], (TextView) bindings[1],
                (TextView) bindings[3], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.iconAnimation.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.itemLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickHandler(this, 1);
        synchronized (this) {
            // Bit 4 lies in both masks, so the first pass attaches the listener and also fills the
            // item views if an item is already set.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setDestinationModel(
            @Nullable final DestinationModel destinationModel
    ) {
        // Bit 1 is in neither mask of executeBindings, so a new model changes no view and matters
        // only when klik reads the field. setVariable rejects every id, so this setter must be
        // called directly.
        this.destinationModel = destinationModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setCompassItem(
            @Nullable final PlaceData compassItem
    ) {
        // Bit 2 falls in mask 6, so the next pass refreshes animation, title and date. 2 & 4 is 0,
        // so the listener is not reattached.
        this.compassItem = compassItem;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlaceData compassItem = this.compassItem;
        // Mask 6 covers bit 2 (item) and bit 4 (first bind). With a null item the three updates
        // are skipped and the views keep what they showed.
        if ((dirtyFlags & 6) != 0) {
            // state 1 plays the animation, any other state leaves it at the start
            if (compassItem != null) {
                // Rewinding first makes a selected item replay from the start on every rebind.
                this.iconAnimation.setProgress(0.0F);
                if (compassItem.selected == 1) {
                    this.iconAnimation.playAnimation();
                } else {
                    this.iconAnimation.setProgress(0.0F);
                }
            }
            if (compassItem != null) {
                String title;
                // Example: city Oslo with an empty country and a null addressInfo gives the title
                // Oslo. If either country or addressInfo has text, all three are joined, and a
                // null part appears as the word null through string concatenation.
                if ((compassItem.country == null || compassItem.country.length() == 0)
                        && (compassItem.addressInfo == null || compassItem.addressInfo.length() == 0)) {
                    title = String.valueOf(compassItem.city);
                } else {
                    title = compassItem.city + ", " + compassItem.country + "\n" + compassItem.addressInfo;
                }
                this.titleText.setText(title);
            }
            if (compassItem != null) {
                long time = compassItem.timeMilli;
                // timeMilli is treated as epoch milliseconds and formatted in the default locale
                // and time zone. The first line holds the abbreviated month, day and year, and the
                // second line holds the hour and minute in 24-hour form. A new formatter is built
                // on each pass.
                this.dateText.setText(new SimpleDateFormat("LLL dd, yyyy\nHH:mm", Locale.getDefault())
                        .format(Long.valueOf(time)).toString());
            }
        }
        // Only bit 4 reattaches the listener, so item updates leave it in place.
        if ((dirtyFlags & 4) != 0) {
            this.itemLayout.setOnClickListener(this.clickListener);
        }
    }

    /**
     * btnId and the view are ignored. The item is read at call time, so a tap sends whatever is
     * bound now, possibly null. Without a destination model the tap does nothing.
     */
    @Override
    public void klik(
            final int btnId,
            final View v
    ) {
        DestinationModel destinationModel = this.destinationModel;
        PlaceData compassItem = this.compassItem;
        if (destinationModel != null) {
            destinationModel.sendItem(compassItem);
        }
    }

    /**
     * Replaces pending bits with 4. Because 4 lies in both masks, the next pass redraws the item
     * views and reattaches the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Every id returns false, so values reach this binding only through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until a pass consumes the bits, and again after any setter.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

}
