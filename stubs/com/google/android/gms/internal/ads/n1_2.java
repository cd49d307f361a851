// Stand-in: the obfuscated GMA name com.google.android.gms.internal.ads.n1_2 for a Mobile Ads SDK internal signal request parcel (used only as a type).
package com.google.android.gms.internal.ads;

public class n1_2 {
}
