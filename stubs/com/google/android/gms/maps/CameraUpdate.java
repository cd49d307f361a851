// Stand-in: com.google.android.gms.maps.CameraUpdate (play-services-maps is off the class path): the wrapped camera change.
package com.google.android.gms.maps;

import a5.b_2;

public final class CameraUpdate {
    public final b_2 a;

    public CameraUpdate(b_2 wrapper) {
        this.a = wrapper;
    }
}
