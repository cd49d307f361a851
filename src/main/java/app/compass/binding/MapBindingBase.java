/*
 * Abstract base binding for a map screen that pairs a MapView with a compass view, an ad view and
 * several text, image and panel views. It also holds the LocationViewModel that a subclass binds
 * to them. The constructor receives the located views and copies them into public final fields,
 * often under names that differ from its parameters. setViewModel is left to the subclass.
 */
package app.compass.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.maps.MapView;
import com.pridatra.app.compass.compassView.CompassViewFirst;

import app.compass.location.LocationViewModel;

public abstract class MapBindingBase extends ViewDataBinding {

    public final AdView adView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final CompassViewFirst compassView;
    public final TextView degreeText;
    public final TextView locationText;
    public final ConstraintLayout rootLayout;
    public final TextView latitudeText;
    public final MapView mapView;
    public final TextView altitudeText;
    public final TextView bearingText;
    public final ConstraintLayout infoLayout;
    public final AppCompatImageView directionArrow;
    public final TextView longitudeText;
    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * Set by a subclass's setViewModel. It is null until then.
     */
    public LocationViewModel viewModel;
    public static final int DEFAULT_ID = 0;

    /**
     * Parameter names do not match field names: lanText feeds latitudeText, textLand feeds
     * altitudeText, txtOverspeed feeds bearingText, imgCompass feeds directionArrow, topPanel
     * feeds rootLayout, myLocationTxt feeds locationText, and layoutInfo feeds infoLayout. Check
     * these pairs before renaming a field or reordering parameters.
     */
    public MapBindingBase(
            final Object dataBindingComponent,
            final View root,
            final int localFieldCount,
            final AdView adView,
            final TextView arrival,
            final TextView firstTitle,
            final Guideline guideline,
            final ImageView iconStatus,
            final CompassViewFirst compassView,
            final TextView degreeText,
            final TextView destinationText,
            final AppCompatImageView imgCompass,
            final Guideline line2,
            final ImageView locationIcon,
            final ImageView locationIcon2,
            final ImageView locationIcon3,
            final ImageView myLocationPopup,
            final TextView myLocationTxt,
            final TextView substatus,
            final ConstraintLayout leftPanel,
            final ConstraintLayout middlePanel,
            final ConstraintLayout topPanel,
            final ConstraintLayout secondBottomPanel,
            final ConstraintLayout topView,
            final TextView lanText,
            final TextView lonText,
            final MapView mapView,
            final ConstraintLayout mVMap,
            final TextView textLand,
            final AppCompatImageView surveillance,
            final TextView txtOverspeed,
            final AppCompatImageView weather,
            final ConstraintLayout layoutInfo
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.adView = adView;
        this.titleText = arrival;
        this.subtitleText = firstTitle;
        this.iconImage = iconStatus;
        this.compassView = compassView;
        this.degreeText = degreeText;
        this.locationText = myLocationTxt;
        this.rootLayout = topPanel;
        this.latitudeText = lanText;
        this.mapView = mapView;
        this.altitudeText = textLand;
        this.bearingText = txtOverspeed;
        this.infoLayout = layoutInfo;
        this.directionArrow = imgCompass;
        this.longitudeText = lonText;
        this.primaryText = arrival;
        this.secondaryText = firstTitle;
    }

    /**
     * Subclasses must store the model in viewModel. Which views they fill from it is decided in
     * the subclass.
     */
    public abstract void setViewModel(
            @Nullable LocationViewModel viewModel
    );

}
