/*
 * Receives the map-ready call, turns the binder it carries into a GoogleMapDelegate, and passes
 * that delegate, wrapped in a MapWrapper, to the callback held by the MapReadyCallbackAdapter this
 * stub is cast to.
 */
package app.map.delegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import mapapi.MapReadyCallbackAdapter;
import mapapi.MapWrapper;
import mapcore.BaseStub;

public abstract class OnMapReadyCallbackStub extends BaseStub implements OnMapReadyCallback {

    public OnMapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        IBinder readStrongBinder = parcel.readStrongBinder();
        GoogleMapDelegate defaultImpl;
        // A null binder yields a MapWrapper around null, and the callback still runs.
        if (readStrongBinder == null) {
            defaultImpl = null;
        } else {
            // An in-process binder is used directly; otherwise a GoogleMapDelegateProxy forwards
            // calls across Binder.
            IInterface iInterfaceLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            if (iInterfaceLocalInterface instanceof GoogleMapDelegate) {
                defaultImpl = (GoogleMapDelegate) iInterfaceLocalInterface;
            } else {
                defaultImpl = new GoogleMapDelegateProxy(readStrongBinder);
            }
        }
        ((MapReadyCallbackAdapter) this).callback.onMapReady(new MapWrapper(defaultImpl));
        reply.writeNoException();
        return true;
    }
}
