// Stand-in: the invented name mapapi.MapWrapper for com.google.android.gms.maps.GoogleMap (wraps the map delegate).
package mapapi;

import app.map.delegate.GoogleMapDelegate;

public class MapWrapper {
    public final GoogleMapDelegate delegate;

    public MapWrapper(GoogleMapDelegate delegate) {
        this.delegate = delegate;
    }
}
