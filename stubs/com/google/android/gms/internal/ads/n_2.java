// Stand-in: the obfuscated GMA name com.google.android.gms.internal.ads.n_2 for a Mobile Ads SDK internal rectangle (a left, b top, c right, d bottom).
package com.google.android.gms.internal.ads;

public class n_2 {
   public final float a;
   public final float b;
   public final float c;
   public final float d;

   public n_2(float a, float b, float c, float d) {
      this.a = a;
      this.b = b;
      this.c = c;
      this.d = d;
   }
}
