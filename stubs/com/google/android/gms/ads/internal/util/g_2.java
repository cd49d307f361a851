// Stand-in: the obfuscated GMA name com.google.android.gms.ads.internal.util.g_2 for the Mobile Ads SDK's internal ad util (zzs); plain: the check ContextHolder makes is false.
package com.google.android.gms.ads.internal.util;

import android.content.Context;

public class g_2 {
   public static boolean g(Context context) {
      return false;
   }
}
