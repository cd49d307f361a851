/*
 * Client side of the camera-update factory interface. Each call packs its arguments into a parcel
 * obtained from BaseProxy, sends it with a fixed transaction code, and reads an ObjectWrapper back
 * from the reply.
 */
package app.map.delegate;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import ipc.BaseProxy;
import mapcore.ParcelHelper;
import remote.ObjectWrapperReader;
import wrapper.ObjectWrapper;

public final class CameraUpdateDelegateProxy extends BaseProxy implements CameraUpdateDelegate {

    public CameraUpdateDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", 1);
    }

    @Override
    public final ObjectWrapper newCameraPosition(CameraPosition position) {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, position);
        return ObjectWrapperReader.read(transactWithReply(7, data));
    }

    @Override
    public final ObjectWrapper newLatLngZoom(LatLng target, float zoom) {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, target);
        // The zoom is written after the target because parcels are read back in the order they
        // were written, and the remote side reads the target first.
        data.writeFloat(zoom);
        return ObjectWrapperReader.read(transactWithReply(9, data));
    }

}
