// Stand-in: the invented name a5.b_2 for com.google.android.gms.dynamic.IObjectWrapper, as a camera update carries it: the camera change it wraps.
package a5;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class b_2 {
    private final LatLng target;
    private final float zoom;
    private final Float tilt;
    private final Float bearing;

    /** A change of target and zoom that keeps tilt and bearing (tilt/bearing null). */
    public b_2(LatLng target, float zoom, Float tilt, Float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    public CameraPosition apply(CameraPosition current) {
        return new CameraPosition(target, zoom,
                tilt != null ? tilt : current.tilt,
                bearing != null ? bearing : current.bearing);
    }
}
