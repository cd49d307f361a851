// Stand-in: the obfuscated GMA name com.google.android.gms.internal.ads.m0_2 for a Mobile Ads SDK internal component (used only as a type).
package com.google.android.gms.internal.ads;

public class m0_2 {
}
