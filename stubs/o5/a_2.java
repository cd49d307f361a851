// Stand-in: the invented name o5.a_2 for com.google.android.gms.maps.CameraUpdate.
package o5;

import com.google.android.gms.maps.CameraUpdate;

public final class a_2 extends CameraUpdate {
    public a_2(a5.b_2 wrapper) {
        super(wrapper);
    }
}
