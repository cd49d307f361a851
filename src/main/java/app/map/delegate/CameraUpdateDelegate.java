/*
 * Declares the contract for building camera updates: each method takes a camera target and returns
 * an ObjectWrapper, the type that GoogleMapDelegate.moveCamera accepts.
 */
package app.map.delegate;

import android.os.IInterface;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import wrapper.ObjectWrapper;

public interface CameraUpdateDelegate extends IInterface {
    @RecentlyNonNull
    ObjectWrapper newCameraPosition(@RecentlyNonNull CameraPosition position);
    @RecentlyNonNull ObjectWrapper newLatLngZoom(@RecentlyNonNull LatLng target, float zoom);

}
