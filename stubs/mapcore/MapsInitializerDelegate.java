// Stand-in: the invented name mapcore.MapsInitializerDelegate for the Maps SDK's initializer delegate interface (type only).
package mapcore;

import android.os.IInterface;

public interface MapsInitializerDelegate extends IInterface {
}
