// Stand-in: the invented name mapmodel.MapMarker for com.google.android.gms.maps.model.Marker (the calls on AddLocationFragment's marker).
package mapmodel;

import com.google.android.gms.maps.model.LatLng;

public interface MapMarker {
    LatLng getPosition();

    void setPosition(LatLng position);
}
