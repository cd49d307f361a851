package app.map.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import mapapi.MapReadyCallbackAdapter;
import mapapi.MapWrapper;
import mapcore.MarkerDelegate;
import mapmodel.MarkerSpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import wrapper.ObjectWrapper;

@RunWith(RobolectricTestRunner.class)
public class MapProxiesTest {
    /** A service peer: checks the descriptor, keeps each call's code and arguments, replies with a binder. */
    static final class FakeService extends Binder {
        final String descriptor;
        final List<Integer> codes = new ArrayList<>();
        Parcel args;
        IBinder replyBinder;

        FakeService(String descriptor) {
            this.descriptor = "com.google.android.gms.maps.internal." + descriptor;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(descriptor);
            codes.add(code);
            args = Parcel.obtain();
            args.appendFrom(data, data.dataPosition(), data.dataAvail());
            args.setDataPosition(0);
            reply.writeNoException();
            reply.writeStrongBinder(replyBinder);
            return true;
        }
    }

    @Test
    public void cameraUpdateProxyWritesCodeAndArgumentsAndReadsTheWrapper() {
        FakeService service = new FakeService("ICameraUpdateFactoryDelegate");
        ObjectWrapper<String> update = new ObjectWrapper<>("update");
        service.replyBinder = update;

        ObjectWrapper result = new CameraUpdateDelegateProxy(service).newLatLngZoom(new LatLng(1.5, 2.5), 12f);

        assertEquals(List.of(9), service.codes);
        assertEquals(1, service.args.readInt());
        assertEquals(1.5, service.args.readDouble(), 0);
        assertEquals(2.5, service.args.readDouble(), 0);
        assertEquals(12f, service.args.readFloat(), 0);
        assertSame(update, result);
    }

    @Test
    public void googleMapProxyUsesTheServiceCodes() {
        FakeService service = new FakeService("IGoogleMapDelegate");
        GoogleMapDelegateProxy map = new GoogleMapDelegateProxy(service);
        ObjectWrapper<String> update = new ObjectWrapper<>("update");

        map.moveCamera(update);
        assertSame(update, service.args.readStrongBinder());
        map.setMapType(3);
        assertEquals(3, service.args.readInt());
        map.setTrafficEnabled(true);
        assertEquals(1, service.args.readInt());
        map.clear();
        map.setOnMapLongClickListener(null);
        assertNull(service.args.readStrongBinder());
        map.setOnCameraMoveStartedListener(null);
        assertNull(map.addMarker(new MarkerSpec()));
        assertEquals(List.of(4, 16, 22, 14, 29, 96, 11), service.codes);

        Binder remoteMarker = new Binder();
        service.replyBinder = remoteMarker;
        MarkerDelegate marker = map.addMarker(new MarkerSpec());
        assertSame(remoteMarker, marker.asBinder());
    }

    @Test
    public void mapViewProxyForwardsLifecycleAndMapRequest() {
        FakeService service = new FakeService("IMapViewDelegate");
        MapViewDelegateProxy view = new MapViewDelegateProxy(service);
        Bundle state = new Bundle();
        state.putInt("zoom", 7);
        MapReadyCallbackAdapter callback = new MapReadyCallbackAdapter(map -> { });

        view.onCreate(state);
        assertEquals(1, service.args.readInt());
        assertEquals(7, Bundle.CREATOR.createFromParcel(service.args).getInt("zoom"));
        view.onResume();
        view.onPause();
        view.onDestroy();
        view.onLowMemory();
        view.getMapAsync(callback);
        assertSame(callback, service.args.readStrongBinder());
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

        assertTrue(callback.transact(1, data, reply, 0));
        reply.readException();
        assertEquals(1, maps.size());
        assertSame(remoteMap, maps.get(0).delegate.asBinder());

        assertFalse(callback.transact(2, data, Parcel.obtain(), 0));
        assertEquals(1, maps.size());
    }
}
