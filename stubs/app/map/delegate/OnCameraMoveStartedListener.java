// Stand-in: the invented name app.map.delegate.OnCameraMoveStartedListener for the Maps SDK's com.google.android.gms.maps.internal.IOnCameraMoveStartedListener.
package app.map.delegate;

import android.os.IInterface;

public interface OnCameraMoveStartedListener extends IInterface {
}
