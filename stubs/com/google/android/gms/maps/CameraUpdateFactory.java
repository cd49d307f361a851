// Stand-in: com.google.android.gms.maps.CameraUpdateFactory (play-services-maps is off the class path).
package com.google.android.gms.maps;

import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class CameraUpdateFactory {
    /** The factory delegate; the plain stand-in has it from the start. */
    public static final p5.a_2 delegate = new p5.a_2();

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(new a5.b_2(target, zoom, null, null));
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        try {
            return new CameraUpdate(delegate.c1(position));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
