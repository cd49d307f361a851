// Stand-in: the invented name mapapi.MapLongClickListenerAdapter for the Maps SDK's binder wrapper of a GoogleMap.OnMapLongClickListener.
package mapapi;

import app.map.delegate.OnMapLongClickListenerStub;

public class MapLongClickListenerAdapter extends OnMapLongClickListenerStub {
    public final Object listener;

    public MapLongClickListenerAdapter(Object listener) {
        this.listener = listener;
    }
}
