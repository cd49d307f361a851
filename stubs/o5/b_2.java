// Stand-in: the invented name o5.b_2 for com.google.android.gms.maps.CameraUpdateFactory (field a = its delegate, a(LatLng, float) = newLatLngZoom).
package o5;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

public final class b_2 {
    public static final p5.a_2 a = CameraUpdateFactory.delegate;

    public static a_2 a(LatLng target, float zoom) {
        return (a_2) CameraUpdateFactory.newLatLngZoom(target, zoom);
    }
}
