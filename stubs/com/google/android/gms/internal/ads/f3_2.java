// Stand-in: the obfuscated GMA name com.google.android.gms.internal.ads.f3_2 for a Mobile Ads SDK internal ad (its listener set h and its trigger g).
package com.google.android.gms.internal.ads;

import app.ads.EventTarget;

public class f3_2 {
   public final a3_2<EventTarget> h;
   public final Trigger g;

   public f3_2(a3_2<EventTarget> h, Trigger g) {
      this.h = h;
      this.g = g;
   }

   // The ad's one-call hook.
   public interface Trigger {
      void zza();
   }
}
