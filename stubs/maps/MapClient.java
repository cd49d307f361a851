// Stand-in: the invented name maps.MapClient for com.google.android.gms.maps.GoogleMap (updateCamera = moveCamera, setMapType).
package maps;

import com.google.android.gms.maps.CameraUpdate;

public interface MapClient {
    void updateCamera(CameraUpdate update);

    void setMapType(int type);
}
