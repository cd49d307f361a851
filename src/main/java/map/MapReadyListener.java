package map;

import com.google.android.gms.maps.GoogleMap;
import com.pridatra.app.compass.addLocation.AddLocationFragment;

import lambdas.CapturedPair;

/**
 * The map long-click listener AddLocationFragment installs once the map is ready. It only carries
 * the fragment and the map; app.map.delegate.OnMapLongClickListenerStub runs the long click with
 * them.
 */
public final class MapReadyListener extends CapturedPair {
    public MapReadyListener(AddLocationFragment fragment, GoogleMap googleMap) {
        super(fragment, googleMap);
    }
}
