/*
 * Holds typed references to the views of the fragment_main compass screen and the MainViewModel
 * they show, as an abstract ViewDataBinding that the two subclasses fill in. A subclass
 * constructor gets the views already located by the data binding library and passes them here,
 * where they are kept in public final fields so callers can reach each widget directly. Each
 * subclass also supplies setViewModel, which stores the model in viewModel and schedules a rebind.
 * inflate is the entry point that builds the whole binding from the layout.
 */
package app.compass.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pridatra.app.compass.R;
import com.pridatra.app.compass.compassView.ClassicCompassView;
import com.pridatra.app.compass.compassView.CompassViewFirst;
import com.pridatra.app.compass.mainView.MainViewModel;

/**
 * Shared base for CompassMainPortraitBinding and CompassMainLandBinding. Both fill it from the same
 * argument list but take the views from different indices.
 */
public abstract class CompassMainBinding extends ViewDataBinding {

    /**
     * Each field is set once in the constructor from the slot its subclass chose, so a name can
     * differ from the view id. In both subclasses lonText holds slot 2 of the mapped views, not
     * the lon_text view at slot 6.
     */
    public final ConstraintLayout accuracyLayout;
    public final ProgressBar accuracyProgress;
    public final AdView adView;
    public final CompassViewFirst compassView;
    public final ClassicCompassView compassViewClassic;
    public final TextView degreeText;
    public final ConstraintLayout fieldLayout;
    public final AppCompatImageView imageDestination;
    public final LottieAnimationView rateImage;
    public final ConstraintLayout removeAdsLayout;
    public final TextView accuracyText;
    public final TextView locationText;
    public final TextView landText;
    public final TextView locationNameText;
    public final TextView lonText;
    public final TextView magneticFieldText;
    public final TextView txtDestinationLabel;
    public final FloatingActionButton fab;
    public final ConstraintLayout classicLayout;
    public final Button optionButton;
    public final Button extraButton;

    /**
     * Written only by a subclass's setViewModel and read at bind time. While it is null, the three
     * LiveData texts bind as null.
     */
    public MainViewModel viewModel;
    public static final int DEFAULT_ID = 0;

    /**
     * The parameter order, not the names, decides which field each view lands in. Adding a view
     * means changing this list and both subclass calls together, or views get cast to the wrong
     * type.
     */
    public CompassMainBinding(
            final Object dataBindingComponent,
            final View root,
            final int localFieldCount,
            final ConstraintLayout accuracyLay,
            final ProgressBar accuracyProgress,
            final AdView adView,
            final CompassViewFirst compassView,
            final ClassicCompassView compassViewClassic,
            final TextView degreeTxt,
            final ConstraintLayout destinationLay,
            final TextView landText,
            final FloatingActionButton fab,
            final ConstraintLayout fieldLay,
            final AppCompatImageView imgDestination,
            final AppCompatImageView imgElevation,
            final ImageView imgField,
            final TextView lonText,
            final TextView lanText,
            final TextView locationName,
            final ConstraintLayout locationView,
            final TextView locationText,
            final TextView longitudeText,
            final TextView magneticFieldTxt,
            final ImageView noCompass,
            final LottieAnimationView rateImage,
            final ConstraintLayout removeAds,
            final TextView txtView2,
            final TextView txtAccuracy,
            final TextView txtDestination,
            final ConstraintLayout viewMenu,
            final ConstraintLayout classicLayout,
            final Button optionButton,
            final Button extraButton
    ) {
        // The local field count sizes the base class's observer slots. Both subclasses pass 3, one
        // slot for each LiveData they watch.
        super(dataBindingComponent, root, localFieldCount);
        this.accuracyLayout = accuracyLay;
        this.accuracyProgress = accuracyProgress;
        this.adView = adView;
        this.compassView = compassView;
        this.compassViewClassic = compassViewClassic;
        this.degreeText = degreeTxt;
        this.landText = landText;
        this.fab = fab;
        this.fieldLayout = fieldLay;
        this.imageDestination = imgDestination;
        this.lonText = lonText;
        this.locationNameText = locationName;
        this.locationText = locationText;
        this.magneticFieldText = magneticFieldTxt;
        this.rateImage = rateImage;
        this.removeAdsLayout = removeAds;
        this.accuracyText = txtAccuracy;
        this.txtDestinationLabel = txtDestination;
        this.classicLayout = classicLayout;
        this.optionButton = optionButton;
        this.extraButton = extraButton;
    }

    /**
     * inflateInternal resolves the binding for fragment_main through the default component, so
     * callers receive whichever subclass the data binding mapper assigns, typed as this base.
     * attachToRoot decides whether the inflated view is added to root.
     */
    public static CompassMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implementations must store the model, mark it dirty and request a rebind so the texts
     * refresh. Passing null clears the bound texts on the next pass.
     */
    public abstract void setViewModel(
            @Nullable MainViewModel viewModel
    );

}
