// Stand-in: the invented name app.map.delegate.OnMapLongClickListener for the Maps SDK's com.google.android.gms.maps.internal.IOnMapLongClickListener.
package app.map.delegate;

import android.os.IInterface;

public interface OnMapLongClickListener extends IInterface {
}
