// Stand-in: the obfuscated GMA name com.google.android.gms.internal.ads.w8_2 for the Mobile Ads SDK's bundled SettableFuture,
// on androidx's AbstractResolvableFuture (a = addListener, k = set, l = setException).
package com.google.android.gms.internal.ads;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.Executor;

public class w8_2<T> extends AbstractResolvableFuture<T> {
   public final void a(Runnable listener, Executor executor) {
      addListener(listener, executor);
   }

   public final boolean k(T value) {
      return set(value);
   }

   public final boolean l(Throwable throwable) {
      return setException(throwable);
   }
}
