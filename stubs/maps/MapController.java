// Stand-in: the invented name maps.MapController for com.google.android.gms.maps.GoogleMap (addMarker, moveCamera).
package maps;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public interface MapController {
    Marker addMarker(MarkerOptions options);

    void moveCamera(CameraUpdate update);
}
