// Stand-in: the invented name q5.h_2 for com.google.android.gms.maps.model.RuntimeRemoteException (that stand-in is final, so this is a plain RuntimeException).
package q5;

import android.os.RemoteException;

public final class h_2 extends RuntimeException {
    public h_2(RemoteException e) {
        super(e);
    }
}
