// Stand-in: the invented name mapmodel.MarkerSpec for com.google.android.gms.maps.model.MarkerOptions (setPosition = position).
package mapmodel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class MarkerSpec extends MarkerOptions {
    public void setPosition(LatLng position) {
        position(position);
    }
}
