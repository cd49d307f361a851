// Stand-in: the invented name app.map.delegate.OnMapReadyCallback for the Maps SDK's com.google.android.gms.maps.internal.IOnMapReadyCallback.
package app.map.delegate;

import android.os.IInterface;

public interface OnMapReadyCallback extends IInterface {
}
