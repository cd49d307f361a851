// Stand-in: com.google.android.gms.maps.GoogleMapOptions (play-services-maps is not served); used as a type only.
package com.google.android.gms.maps;

public final class GoogleMapOptions {
}
