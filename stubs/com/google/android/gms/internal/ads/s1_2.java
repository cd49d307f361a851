// Stand-in: the invented name com.google.android.gms.internal.ads.s1_2 for the GMA SDK's internal logger mode.
package com.google.android.gms.internal.ads;

public enum s1_2 {
    ENABLED,
    DISABLED
}
