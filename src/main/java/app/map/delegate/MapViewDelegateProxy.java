/*
 * Client side of the map view interface. The lifecycle methods send an empty or bundle-carrying
 * parcel and wait for no reply. getView waits for a reply and reads an ObjectWrapper from it, and
 * getMapAsync hands over a callback binder.
 */
package app.map.delegate;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import ipc.BaseProxy;
import mapcore.ParcelHelper;
import remote.ObjectWrapperReader;
import wrapper.ObjectWrapper;

public final class MapViewDelegateProxy extends BaseProxy implements MapViewDelegate {

    public MapViewDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IMapViewDelegate", 1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Parcel data = obtainParcel();
        // The saved state bundle is flattened into the parcel rather than passed as a reference.
        ParcelHelper.writeParcelable(data, savedInstanceState);
        transactNoReply(2, data);
    }

    @Override
    public final void onResume() {
        transactNoReply(3, obtainParcel());
    }

    @Override
    public final void onPause() {
        transactNoReply(4, obtainParcel());
    }

    @Override
    public final void onDestroy() {
        transactNoReply(5, obtainParcel());
    }

    @Override
    public final void onLowMemory() {
        transactNoReply(6, obtainParcel());
    }

    @Override
    public final ObjectWrapper getView() {
        // getView is the only method in this class that reads a reply.
        Parcel reply = transactWithReply(8, obtainParcel());
        ObjectWrapper view = ObjectWrapperReader.read(reply);
        return view;
    }

    @Override
    public final void getMapAsync(OnMapReadyCallback callback) {
        Parcel data = obtainParcel();
        // The callback is written as a binder, so the map arrives through the callback's own
        // transaction instead of as a return value.
        ParcelHelper.writeBinder(data, callback);
        transactNoReply(9, data);
    }
}
