// Stand-in: the invented name p5.a_2 for the Maps SDK's ICameraUpdateFactoryDelegate (c1 = newCameraPosition).
package p5;

import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

public final class a_2 {
    public a5.b_2 c1(CameraPosition position) throws RemoteException {
        return new a5.b_2(position.target, position.zoom, position.tilt, position.bearing);
    }
}
