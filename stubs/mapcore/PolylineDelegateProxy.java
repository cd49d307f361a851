// Stand-in: the invented name mapcore.PolylineDelegateProxy for the Maps SDK's IPolylineDelegate proxy.
package mapcore;

import android.os.IBinder;

import ipc.BaseProxy;

public final class PolylineDelegateProxy extends BaseProxy implements PolylineDelegate {
    public PolylineDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.model.internal.IPolylineDelegate", 1);
    }
}
