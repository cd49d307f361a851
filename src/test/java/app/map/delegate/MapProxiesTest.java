/*
 * Tests the map delegate proxies against Service, a local Binder that answers every transaction in
 * place of the maps service. Service checks the interface token, records each code, copies the
 * remaining arguments into args for the test to read back, and replies with no exception plus
 * replyBinder. The tests then assert each proxy call's code, argument layout and how the reply
 * becomes its result.
 */
package app.map.delegate;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import mapapi.MapReadyCallbackAdapter;
import mapapi.MapWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import wrapper.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class MapProxiesTest {
    /**
     * The fields are single-threaded test state: codes accumulates every call, while args and
     * replyBinder describe only the latest call.
     */
    static final class Service extends Binder {
        final String descriptor;
        final List<Integer> codes = new ArrayList<>();
        final Parcel args = Parcel.obtain();
        IBinder replyBinder;

        Service(String name) {
            descriptor = "com.google.android.gms.maps.internal." + name;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface throws if the proxy wrote a different token, so a wrong descriptor
            // fails the test.
            data.enforceInterface(descriptor);
            codes.add(code);
            // args is cleared and rewound on every call, so a test must read it right after the
            // call it checks.
            args.setDataSize(0);
            args.appendFrom(data, data.dataPosition(), data.dataAvail());
            args.setDataPosition(0);
            reply.writeNoException();
            // replyBinder may be null, and a proxy that reads a binder result gets back exactly
            // what is written here.
            reply.writeStrongBinder(replyBinder);
            return true;
        }
    }

    @Test
    public void cameraUpdateProxyWritesCodeAndArgumentsAndReadsTheWrapper() {
        Service service = new Service("ICameraUpdateFactoryDelegate");
        service.replyBinder = new ObjectWrapper<>("update");
        ObjectWrapper result = new CameraUpdateDelegateProxy(service).newLatLngZoom(new LatLng(1.5, 2.5), 12f);
        assertEquals(List.of(9), service.codes);
        // A leading int 1 comes first, then latitude and longitude as doubles, then the zoom as a
        // float.
        assertEquals(1, service.args.readInt());
        assertEquals(1.5, service.args.readDouble(), 0);
        assertEquals(2.5, service.args.readDouble(), 0);
        assertEquals(12f, service.args.readFloat(), 0);
        // The proxy returns the reply binder itself, not a copy.
        assertSame(service.replyBinder, result);
    }

    @Test
    public void googleMapProxyUsesTheServiceCodes() {
        Service service = new Service("IGoogleMapDelegate");
        GoogleMapDelegateProxy map = new GoogleMapDelegateProxy(service);
        ObjectWrapper<String> update = new ObjectWrapper<>("update");
        map.moveCamera(update);
        assertSame(update, service.args.readStrongBinder());
        map.setMapType(3);
        assertEquals(3, service.args.readInt());
        map.setTrafficEnabled(true);
        // The boolean is written as the int 1.
        assertEquals(1, service.args.readInt());
        map.clear();
        map.setOnMapLongClickListener(null);
        map.setOnCameraMoveStartedListener(null);
        // With replyBinder null, addMarker returns null rather than a marker wrapper.
        assertNull(map.addMarker(new MarkerOptions()));
        // One code per call, in call order: moveCamera 4, setMapType 16, setTrafficEnabled 18,
        // clear 14, long-click listener 29, camera-move-started listener 96, addMarker 11.
        assertEquals(List.of(4, 16, 18, 14, 29, 96, 11), service.codes);
        service.replyBinder = new Binder();
        assertSame(service.replyBinder, map.addMarker(new MarkerOptions()).asBinder());
    }

    @Test
    public void mapViewProxyForwardsLifecycleAndMapRequest() {
        Service service = new Service("IMapViewDelegate");
        MapViewDelegateProxy view = new MapViewDelegateProxy(service);
        view.onCreate(new Bundle());
        // A non-null Bundle is preceded by the int 1.
        assertEquals(1, service.args.readInt());
        view.onResume();
        view.onPause();
        view.onDestroy();
        view.onLowMemory();
        view.getMapAsync(null);
        // The lifecycle calls use codes 2 through 6 in order, and getMapAsync uses 9.
        assertEquals(List.of(2, 3, 4, 5, 6, 9), service.codes);
    }

    @Test
    public void mapReadyStubHandsTheMapToTheCallbackOnCodeOneOnly() throws Exception {
        List<MapWrapper> maps = new ArrayList<>();
        MapReadyCallbackAdapter callback = new MapReadyCallbackAdapter(maps::add);
        Binder remoteMap = new Binder();
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.maps.internal.IOnMapReadyCallback");
        data.writeStrongBinder(remoteMap);
        Parcel reply = Parcel.obtain();
        // Code 1 returns true and writes a no-exception reply, so readException does not throw.
        assertTrue(callback.transact(1, data, reply, 0));
        reply.readException();
        // The callback receives a MapWrapper whose delegate wraps the binder that was sent.
        assertSame(remoteMap, maps.get(0).delegate.asBinder());
        // Any other code returns false and does not call the callback again.
        assertFalse(callback.transact(2, data, reply, 0));
        assertEquals(1, maps.size());
    }
}
