// Stand-in: the invented name app.ads.ChainedFuture for the Mobile Ads SDK's bundled FluentFuture (a settable ListenableFuture).
package app.ads;

public class ChainedFuture extends com.google.android.gms.internal.ads.w8_2<Object> implements PendingResult {
   public static ChainedFuture from(Object future) {
      return (ChainedFuture) future;
   }
}
