// Stand-in: the obfuscated GMA name com.google.android.gms.internal.ads.k0_2 for the Mobile Ads SDK's internal holder of its SharedPreferences.
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

public class k0_2 {
   public final SharedPreferences t;

   public k0_2(SharedPreferences t) {
      this.t = t;
   }
}
