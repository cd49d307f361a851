// Stand-in: the invented name mapcore.MarkerDelegate for the Maps SDK's com.google.android.gms.internal.maps.IMarkerDelegate (type only here).
package mapcore;

import android.os.IInterface;

public interface MarkerDelegate extends IInterface {
}
