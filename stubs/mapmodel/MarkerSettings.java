// Stand-in: the invented name mapmodel.MarkerSettings for com.google.android.gms.maps.model.MarkerOptions.
package mapmodel;

import com.google.android.gms.maps.model.MarkerOptions;

public final class MarkerSettings extends MarkerOptions {
}
