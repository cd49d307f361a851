// Stand-in: the obfuscated GMA name com.google.android.gms.internal.ads.z0_2 for a Mobile Ads SDK internal load target (its int state g).
package com.google.android.gms.internal.ads;

public class z0_2 {
   public int g;
}
