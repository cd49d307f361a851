// Stand-in: the invented name mapcore.PolylineDelegate for the Maps SDK's com.google.android.gms.internal.maps.IPolylineDelegate (type only here).
package mapcore;

import android.os.IInterface;

public interface PolylineDelegate extends IInterface {
}
