// Stand-in: the obfuscated GMA name com.google.android.gms.internal.ads.y2_2 for the Mobile Ads SDK's internal refresh timer:
// u paused, v the scheduled refresh, s its deadline, t the time left when paused, r the clock; F0 schedules a refresh.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledFuture;

public class y2_2 {
   public boolean u;
   public ScheduledFuture<?> v;
   public long t;
   public long s;
   public final Clock r;

   public y2_2(Clock r) {
      this.r = r;
   }

   // Plain: the refresh it schedules in the SDK is not in this tree.
   public void F0(long delay) {
   }

   // The elapsed-time clock (b = elapsedRealtime).
   public interface Clock {
      long b();
   }
}
