// Stand-in: the invented name mapapi.MapReadyCallbackAdapter for the Maps SDK's IOnMapReadyCallback wrapper of a user's OnMapReadyCallback.
package mapapi;

import app.map.delegate.OnMapReadyCallbackStub;

public final class MapReadyCallbackAdapter extends OnMapReadyCallbackStub {
    public final Callback callback;

    public MapReadyCallbackAdapter(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onMapReady(MapWrapper map);
    }
}
