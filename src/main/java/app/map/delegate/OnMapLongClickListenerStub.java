/*
 * Handles a long press on the add-location map. It reads the pressed point, places a marker there
 * on the first press or moves the existing marker afterwards, starts a matching background task,
 * and shows the marker's coordinates in two text views. The fragment and the GoogleMap come from a
 * CapturedPair held by the MapLongClickListenerAdapter that this stub is cast to. The fragment's
 * markerManager field is the shared state that decides between adding and moving.
 */
package app.map.delegate;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.TextView;

import binding.AddLocationFragmentBindingBase;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.pridatra.app.compass.addLocation.AddLocationFragment;

import addlocation.MarkerAddedTask;
import addlocation.MarkerMovedTask;
import lambdas.CapturedPair;
import mapapi.MapLongClickListenerAdapter;
import mapcore.BaseStub;
import mapcore.ParcelHelper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public abstract class OnMapLongClickListenerStub extends BaseStub implements OnMapLongClickListener {

    public OnMapLongClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMapLongClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        Parcelable.Creator<LatLng> creator = LatLng.CREATOR;
        // reading the field makes sure the helper class is initialized
        // The leading int is a presence flag. When it is 0, no LatLng follows and point stays
        // null.
        LatLng point = parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
        // The casts expect the pair to hold the fragment first and the map second; any other
        // layout throws ClassCastException.
        CapturedPair pair = (CapturedPair) ((MapLongClickListenerAdapter) this).listener;
        AddLocationFragment addLocationFragment = (AddLocationFragment) pair.first;
        GoogleMap googleMap = (GoogleMap) pair.second;
        Intrinsics.checkNotNullParameter(addLocationFragment, "this$0");
        Intrinsics.checkNotNullParameter(googleMap, "$googleMap");
        // A null markerManager means no marker has been placed yet. The first long press adds one,
        // and every later press moves that same marker.
        if (addLocationFragment.markerManager == null) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(point);
            // The marker returned by addMarker is stored so that later presses take the move
            // branch.
            addLocationFragment.markerManager = googleMap.addMarker(markerOptions);
            // The task is launched in GlobalScope and this method does not wait for it; the
            // coordinate texts below are set right away.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarkerAddedTask(addLocationFragment, null));
        } else {
            addLocationFragment.markerManager.setPosition(point);
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarkerMovedTask(addLocationFragment, null));
        }
        // The position is read back from the marker rather than taken from point, so
        // cameraTarget matches what the marker holds.
        Marker placedMarker = addLocationFragment.markerManager;
        // If addMarker returned null, markerManager is still null here and checkNotNull throws.
        Intrinsics.checkNotNull(placedMarker);
        LatLng position = placedMarker.getPosition();
        Intrinsics.checkNotNullExpressionValue(position, "myMarker!!.position");
        addLocationFragment.cameraTarget = position;
        AddLocationFragmentBindingBase binding = addLocationFragment.binding;
        if (binding != null) {
            TextView textView = binding.secondaryCoordinateText;
            StringBuilder sb = new StringBuilder();
            Marker marker = addLocationFragment.markerManager;
            Intrinsics.checkNotNull(marker);
            // The longitude goes to the secondary text and the latitude to the primary text. Each
            // is narrowed to float and then turned into a string.
            sb.append((float) marker.getPosition().longitude);
            // Appending the empty string adds nothing. For example, a longitude of -0.1275 becomes
            // the float -0.1275 and the text "-0.1275".
            sb.append("");
            textView.setText(sb.toString());
            AddLocationFragmentBindingBase binding2 = addLocationFragment.binding;
            if (binding2 != null) {
                TextView textView2 = binding2.primaryCoordinateText;
                StringBuilder sb2 = new StringBuilder();
                Marker marker2 = addLocationFragment.markerManager;
                Intrinsics.checkNotNull(marker2);
                sb2.append((float) marker2.getPosition().latitude);
                sb2.append("");
                textView2.setText(sb2.toString());
                // Success is written only after both texts are set; a missing binding throws
                // before the reply is touched.
                reply.writeNoException();
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reached when the binding is null at the first lookup; the Kotlin helper throws, so the
        // throw null is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
