// Stand-in: the invented name q5.g_2 for com.google.android.gms.maps.model.PolylineOptions (p = points, q = width, r = colour).
package q5;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class g_2 {
    public final List<LatLng> p = new ArrayList<>();
    public float q = 10.0F;
    public int r = 0xff000000;
}
