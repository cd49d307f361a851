// Stand-in: com.google.android.gms.maps.GoogleMap (play-services-maps is off the class path): keeps camera, markers, lines, map type and listeners; draws nothing (the map service calls its listeners through their binders).
package com.google.android.gms.maps;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;

import mapapi.CameraMoveStartedListenerAdapter;

public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;

    /** The map delegate, under the invented member names the app calls. */
    public final Delegate a = new Delegate();

    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0d, 0.0d), 2.0F, 0.0F, 0.0F);
    private final List<Marker> markers = new ArrayList<>();
    private final List<PolylineOptions> polylines = new ArrayList<>();
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private IInterface onMapLongClickListener;
    private IInterface onCameraMoveStartedListener;

    public interface OnCameraMoveStartedListener {
        void onCameraMoveStarted(int reason);
    }

    public final CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition(), options.getTitle());
        markers.add(marker);
        return marker;
    }

    public final void moveCamera(CameraUpdate update) {
        // 3: REASON_DEVELOPER_ANIMATION, a move the app asked for
        onCameraMoveStarted(3);
        cameraPosition = update.a.apply(cameraPosition);
    }

    public final void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        onCameraMoveStartedListener = listener == null ? null : new CameraMoveStartedListenerAdapter(listener);
    }

    /** The camera-move-started listener gets the reason (1: a gesture on MapView). */
    final void onCameraMoveStarted(int reason) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener");
        data.writeInt(reason);
        call(onCameraMoveStartedListener, data);
    }

    public final void setMapType(int type) {
        mapType = type;
    }

    public final int getMapType() {
        return mapType;
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** What MapView's long press does: the long-click listener gets the camera target. */
    final void onLongPress() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.maps.internal.IOnMapLongClickListener");
        data.writeInt(1);
        cameraPosition.target.writeToParcel(data, 0);
        call(onMapLongClickListener, data);
    }

    /** Hands the call (transaction code 1) to a listener's binder, as the map service does. */
    private static void call(IInterface listener, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            if (listener != null) {
                listener.asBinder().transact(1, data, reply, 0);
                reply.readException();
            }
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /** IGoogleMapDelegate: r3 = setMyLocationEnabled, j3 = setOnMapLongClickListener, clear, g2 = addPolyline. */
    public final class Delegate {
        public void r3(boolean enabled) throws RemoteException {
            myLocationEnabled = enabled;
        }

        public void j3(IInterface listener) throws RemoteException {
            onMapLongClickListener = listener;
        }

        public void clear() throws RemoteException {
            markers.clear();
            polylines.clear();
        }

        public PolylineOptions g2(PolylineOptions options) throws RemoteException {
            polylines.add(options);
            return options;
        }
    }
}
