/*
 * Abstract base for the place-entry binding. It keeps the animation, title, date and layout views
 * in public final fields, plus the PlaceData and DestinationModel that the subclass setters store
 * and its bind and click code read.
 */
package app.compass.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import destination.DestinationModel;
import app.places.PlaceData;

public abstract class ItemInfoBindingBase extends ViewDataBinding {

    @Nullable
    public final LottieAnimationView iconAnimation;
    @Nullable
    public final TextView titleText;
    @Nullable
    public final TextView dateText;
    @Nullable
    public final ConstraintLayout itemLayout;

    /**
     * Written by setCompassItem and read by executeBindings and klik. It is null until set.
     */
    @Nullable
    public PlaceData compassItem;
    /**
     * Written by setDestinationModel and read only when a tap reaches klik.
     */
    @Nullable
    public DestinationModel destinationModel;

    /**
     * The text parameter becomes dateText and itemLayout1 becomes itemLayout. The subclass passes
     * slots 2, 1, 3 and 0 in that order.
     */
    public ItemInfoBindingBase(
            final Object dataBindingComponent,
            final View root,
            final int localFieldCount,
            @Nullable final LottieAnimationView iconAnimation,
            @Nullable final TextView titleText,
            @Nullable final TextView text,
            @Nullable final ConstraintLayout itemLayout1
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.iconAnimation = iconAnimation;
        this.titleText = titleText;
        this.dateText = text;
        this.itemLayout = itemLayout1;
    }

    public abstract void setDestinationModel(
            @Nullable DestinationModel destinationModel
    );
    public abstract void setCompassItem(
            @Nullable PlaceData placeData
    );

}
