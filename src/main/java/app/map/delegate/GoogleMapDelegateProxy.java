/*
 * Forwards each GoogleMapDelegate call across Binder. Arguments are written into a parcel obtained
 * from BaseProxy and sent with a per-method transaction code. The setters use transactNoReply and
 * read nothing back, while addMarker and addPolyline wait for a reply holding a binder and turn it
 * into a delegate. Listener objects are written as binders so the remote side can call back into
 * them.
 */
package app.map.delegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import ipc.BaseProxy;
import mapcore.MarkerDelegate;
import mapcore.MarkerDelegateProxy;
import mapcore.ParcelHelper;
import mapcore.PolylineDelegate;
import mapcore.PolylineDelegateProxy;
import wrapper.ObjectWrapper;

public final class GoogleMapDelegateProxy extends BaseProxy implements GoogleMapDelegate {

    public GoogleMapDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 1);
    }

    @Override
    public final void moveCamera(ObjectWrapper update) {
        Parcel data = obtainParcel();
        ParcelHelper.writeBinder(data, update);
        transactNoReply(4, data);
    }

    @Override
    public final MarkerDelegate addMarker(MarkerOptions markerOptions) {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, markerOptions);
        Parcel reply = transactWithReply(11, data);
        // A null binder in the reply means no marker came back, and the method then returns null
        // instead of a proxy.
        IBinder readStrongBinder = reply.readStrongBinder();
        MarkerDelegate marker;
        // reading the field makes sure the stub class is initialized
        if (readStrongBinder == null) {
            marker = null;
        } else {
            // When the binder lives in this process, queryLocalInterface returns the object itself
            // and no proxy is needed. For a remote binder it returns null, the instanceof check
            // fails, and a MarkerDelegateProxy wraps the binder.
            IInterface iInterfaceQueryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
            if (iInterfaceQueryLocalInterface instanceof MarkerDelegate) {
                marker = (MarkerDelegate) iInterfaceQueryLocalInterface;
            } else {
                marker = new MarkerDelegateProxy(readStrongBinder);
            }
        }
        // The reply is recycled only after the binder has been read out of it; recycling first
        // would lose the marker.
        reply.recycle();
        return marker;
    }

    @Override
    public final PolylineDelegate addPolyline(PolylineOptions polylineOptions) {
        Parcel data = obtainParcel();
        ParcelHelper.writeParcelable(data, polylineOptions);
        // Follows the same steps as addMarker, but uses its own transaction code and the polyline
        // descriptor.
        Parcel reply = transactWithReply(9, data);
        IBinder readStrongBinder = reply.readStrongBinder();
        PolylineDelegate polyline;
        // reading the field makes sure the stub class is initialized
        if (readStrongBinder == null) {
            polyline = null;
        } else {
            IInterface iInterfaceQueryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
            if (iInterfaceQueryLocalInterface instanceof PolylineDelegate) {
                polyline = (PolylineDelegate) iInterfaceQueryLocalInterface;
            } else {
                polyline = new PolylineDelegateProxy(readStrongBinder);
            }
        }
        reply.recycle();
        return polyline;
    }

    @Override
    public final void clear() {
        // clear takes no arguments, so an empty parcel is sent.
        transactNoReply(14, obtainParcel());
    }

    @Override
    public final void setMapType(int type) {
        Parcel data = obtainParcel();
        data.writeInt(type);
        transactNoReply(16, data);
    }

    @Override
    public final void setOnMapLongClickListener(OnMapLongClickListener l) {
        Parcel data = obtainParcel();
        ParcelHelper.writeBinder(data, l);
        transactNoReply(29, data);
    }

    @Override
    public final void setOnCameraMoveStartedListener(OnCameraMoveStartedListener l) {
        Parcel data = obtainParcel();
        ParcelHelper.writeBinder(data, l);
        transactNoReply(96, data);
    }

    @Override
    public final void setTrafficEnabled(boolean enabled) {
        Parcel data = obtainParcel();
        // The boolean goes over as an int: 1 for true and 0 for false.
        data.writeInt(enabled ? 1 : 0);
        transactNoReply(18, data);
    }

}
