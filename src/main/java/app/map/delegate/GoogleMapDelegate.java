/*
 * Declares the map operations the app calls on a map delegate: moving the camera by a wrapped
 * update, adding markers and polylines that come back as their own delegates, clearing, map type,
 * traffic, and two listener setters that accept null.
 */
package app.map.delegate;

import android.os.IInterface;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import javax.annotation.Nullable;

import mapcore.MarkerDelegate;
import mapcore.PolylineDelegate;
import wrapper.ObjectWrapper;

public interface GoogleMapDelegate extends IInterface {

    void moveCamera(@RecentlyNonNull ObjectWrapper update);

    MarkerDelegate addMarker(MarkerOptions markerOptions);

    void clear();

    PolylineDelegate addPolyline(PolylineOptions polylineOptions);

    void setMapType(int type);

    void setOnMapLongClickListener(@Nullable OnMapLongClickListener l);

    void setOnCameraMoveStartedListener(@Nullable OnCameraMoveStartedListener l);

    void setTrafficEnabled(boolean enabled);

}
