// Stand-in: the invented name q5.e_2 for com.google.android.gms.maps.model.MarkerOptions (o = position, q = title).
package q5;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public final class e_2 extends MarkerOptions {
    /** title. */
    public String q;

    /** position. */
    public e_2 o(LatLng position) {
        position(position);
        return this;
    }

    @Override
    public String getTitle() {
        return q;
    }
}
