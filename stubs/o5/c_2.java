// Stand-in: the invented name o5.c_2 for com.google.android.gms.maps.GoogleMap (a = addMarker; a_2 = one of its listener interfaces); MapView hands out maps of this class.
package o5;

import com.google.android.gms.maps.GoogleMap;

public final class c_2 extends GoogleMap {
    public final q5.d_2 a(q5.e_2 options) {
        return addMarker(options);
    }

    public interface a_2 {
    }
}
