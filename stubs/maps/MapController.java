// Stand-in: the invented name maps.MapController for com.google.android.gms.maps.GoogleMap (addMarker, moveCamera).
package maps;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.MarkerOptions;

public interface MapController {
    q5.d_2 addMarker(MarkerOptions options);

    void moveCamera(CameraUpdate update);
}
