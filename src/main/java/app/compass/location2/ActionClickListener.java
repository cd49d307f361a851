/*
 * One click listener serves four owners. Each constructor stores the owner with a matching type
 * code: 0 for AddLocationFragment, 1 for BuyFragment, 2 for LocationFragment, 3 for Dialog.
 * onClick switches on that code and casts owner back, so the two must stay paired. The branches
 * place or move a map marker from typed coordinates and geocode it, connect billing or query the
 * product, toggle heading-follow mode, or dismiss the dialog.
 */
package app.compass.location2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import billing.SkuQuery;

import app.compass.binding.MapBindingBase;

import binding.AddLocationFragmentBindingBase;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.pridatra.app.compass.R;
import com.pridatra.app.compass.addLocation.AddLocationFragment;
import com.pridatra.app.compass.buy.BuyFragment;
import com.pridatra.app.compass.locationView.LocationFragment;

import kotlin.jvm.internal.Intrinsics;

import purchase.BillingSetupListener;
import purchase.BuyCallback;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch; only the constructors set it, each paired with its owner's type.
     */
    public final int type;
    public final Object owner;

    public ActionClickListener(BuyFragment owner) {
        this.type = 1;
        this.owner = owner;
    }

    public ActionClickListener(LocationFragment owner) {
        this.type = 2;
        this.owner = owner;
    }

    public ActionClickListener(Dialog owner) {
        this.type = 3;
        this.owner = owner;
    }

    public ActionClickListener(AddLocationFragment owner) {
        this.type = 0;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                final AddLocationFragment addLocationFragment = (AddLocationFragment) this.owner;
                // This whole branch runs inside the try, so a missing binding or viewModel, or
                // coordinate text that is not a valid double, ends the click with nothing shown.
                Intrinsics.checkNotNullParameter(addLocationFragment, "this$0");
                try {
                    AddLocationFragmentBindingBase addLocationBinding = addLocationFragment.binding;
                    if (addLocationBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The latitude text is stored in zoomLevel, which the zero check and the
                    // LatLng below read as the latitude.
                    addLocationFragment.zoomLevel = Double.parseDouble(addLocationBinding.latitudeInput.getText().toString());
                    AddLocationFragmentBindingBase addLocationBinding2 = addLocationFragment.binding;
                    if (addLocationBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final double parseDouble = Double.parseDouble(addLocationBinding2.longitudeInput.getText().toString());
                    // Both coordinates must be non-zero before the marker is placed.
                    if (addLocationFragment.zoomLevel == 0.0d || parseDouble == 0.0d) {
                        // Toast length 1 is Toast.LENGTH_LONG.
                        Toast.makeText(addLocationFragment.requireContext(), addLocationFragment.getString(R.string.add_both), 1).show();
                        break;
                    }
                    final LatLng latLng = new LatLng(addLocationFragment.zoomLevel, parseDouble);
                    Marker marker = addLocationFragment.markerManager;
                    // The first accepted click creates the marker only if googleMap is ready; with
                    // no map, markerManager stays null and the next click tries again. Later
                    // clicks move the existing marker.
                    if (marker == null) {
                        GoogleMap map = addLocationFragment.googleMap;
                        if (map != null) {
                            MarkerOptions markerSettings = new MarkerOptions();
                            markerSettings.position(latLng);
                            addLocationFragment.markerManager = map.addMarker(markerSettings);
                        }
                        // Both branches then geocode the point, store it as cameraTarget and, when
                        // a map exists, move the camera there at zoom 9.
                        AddLocationViewModel addLocationViewModel = addLocationFragment.viewModel;
                        if (addLocationViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        addLocationViewModel.geocodeLocation(latLng);
                        addLocationFragment.cameraTarget = latLng;
                        GoogleMap cameraMap = addLocationFragment.googleMap;
                        if (cameraMap != null) {
                            cameraMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 9.0f));
                            break;
                        }
                    } else {
                        marker.setPosition(latLng);
                        AddLocationViewModel addLocationViewModel2 = addLocationFragment.viewModel;
                        if (addLocationViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        addLocationViewModel2.geocodeLocation(latLng);
                        addLocationFragment.cameraTarget = latLng;
                        GoogleMap cameraMap = addLocationFragment.googleMap;
                        if (cameraMap != null) {
                            cameraMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 9.0f));
                            break;
                        }
                    }
                } catch (Exception unused) {
                    break;
                }
                break;
            case 1:
                BuyFragment buyFragment = (BuyFragment) this.owner;
                int i2 = BuyFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(buyFragment, "this$0");
                BillingClient billingClient = buyFragment.billingClient;
                Intrinsics.checkNotNull(billingClient);
                // While the client is not ready, it gets a BillingSetupListener for the fragment
                // and the click ends without any product query.
                if (!billingClient.isReady()) {
                    BillingClient connectingClient = buyFragment.billingClient;
                    Intrinsics.checkNotNull(connectingClient);
                    connectingClient.e(new BillingSetupListener(buyFragment));
                    return;
                }
                // Queries one in-app product id, pro_version_com; the list is copied before it
                // goes into the SkuQuery.
                ArrayList arrayList = new ArrayList();
                arrayList.add("pro_version_com");
                final ArrayList arrayList2 = new ArrayList(arrayList);
                final int i3 = 0;
                BillingClient queryClient = buyFragment.billingClient;
                Intrinsics.checkNotNull(queryClient);
                SkuQuery skuQuery = new SkuQuery();
                skuQuery.skuType = "inapp";
                skuQuery.skuIds = arrayList2;
                // The query is passed together with a BuyCallback built from the fragment and code
                // 0.
                queryClient.d(skuQuery, new BuyCallback(buyFragment, i3));
                return;
            case 2:
                LocationFragment locationFragment = (LocationFragment) this.owner;
                Intrinsics.checkNotNullParameter(locationFragment, "this$0");
                // Unlike case 0, nothing catches here, so a missing binding throws to the caller.
                MapBindingBase mapBindingBase = locationFragment.binding;
                if (mapBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // followHeading flips on each click; the map view's clickable flag is set false
                // before the flip and true after, so it always ends up clickable.
                mapBindingBase.mapView.setClickable(false);
                locationFragment.followHeading = !locationFragment.followHeading;
                MapBindingBase mapBindingBase2 = locationFragment.binding;
                if (mapBindingBase2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mapBindingBase2.mapView.setClickable(true);
                // Turning following off resets the icon rotation to 0; turning it on leaves the
                // rotation unchanged.
                if (!locationFragment.followHeading) {
                    MapBindingBase mapBindingBase3 = locationFragment.binding;
                    if (mapBindingBase3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    mapBindingBase3.iconImage.setRotation(0.0f);
                }
                MapBindingBase mapBindingBase4 = locationFragment.binding;
                if (mapBindingBase4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view2 = mapBindingBase4.compassView;
                if (view2 != null) {
                    // The compass view is shown on every toggle, expanded or not, whenever the
                    // binding has one.
                    view2.setVisibility(View.VISIBLE);
                    break;
                }
                break;
            default:
                // Only the Dialog constructor sets type 3, and it lands here.
                Dialog dialog = (Dialog) this.owner;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;
        }
    }
}
