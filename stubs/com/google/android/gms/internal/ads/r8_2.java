// Stand-in: the obfuscated GMA name com.google.android.gms.internal.ads.r8_2 for a Mobile Ads SDK internal marker interface (no members called).
package com.google.android.gms.internal.ads;

public interface r8_2 {
}
