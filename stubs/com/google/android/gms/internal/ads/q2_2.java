// Stand-in: the obfuscated GMA name com.google.android.gms.internal.ads.q2_2 for the Mobile Ads SDK's internal tracking ping component.
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.AdRequestInfo;
import app.ads.AdResponseInfo;
import app.ads.PingSender;
import app.ads.UrlReplacer;

public class q2_2 {
   public final Context p;
   public final AdRequestInfo t;
   public final AdResponseInfo u;
   public final UrlReplacer v;
   public final PingSender w;

   public q2_2(Context p, AdRequestInfo t, AdResponseInfo u, UrlReplacer v, PingSender w) {
      this.p = p;
      this.t = t;
      this.u = u;
      this.v = v;
      this.w = w;
   }
}
