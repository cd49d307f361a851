// Stand-in: the invented name com.google.android.gms.internal.ads.y9_2 for a GMA SDK internal listener (used only as a type).
package com.google.android.gms.internal.ads;

public interface y9_2 {
}
