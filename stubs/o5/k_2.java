// Stand-in: the invented name o5.k_2 for the binder wrapper GoogleMap.setOnMapLongClickListener builds around the app's listener.
package o5;

import mapapi.MapLongClickListenerAdapter;

public final class k_2 extends MapLongClickListenerAdapter {
    public k_2(Object listener) {
        super(listener);
    }
}
