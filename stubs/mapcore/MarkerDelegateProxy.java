// Stand-in: the invented name mapcore.MarkerDelegateProxy for the Maps SDK's IMarkerDelegate proxy.
package mapcore;

import android.os.IBinder;

import ipc.BaseProxy;

public final class MarkerDelegateProxy extends BaseProxy implements MarkerDelegate {
    public MarkerDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 1);
    }
}
