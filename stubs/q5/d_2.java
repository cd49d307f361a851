// Stand-in: the invented name q5.d_2 for com.google.android.gms.maps.model.Marker; the maps hand out markers of this class.
package q5;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public final class d_2 extends Marker {
    public d_2(LatLng position, String title) {
        super(position, title);
    }
}
