// Stand-in: the obfuscated GMA name com.google.android.gms.internal.ads.a3_2 for the Mobile Ads SDK's internal listener set
// (x0 runs an action on each listener on that listener's executor).
package com.google.android.gms.internal.ads;

import app.ads.ListenerEntry;

import java.util.Set;
import java.util.function.Consumer;

public class a3_2<T> {
   public final Set<ListenerEntry<T>> listeners;

   public a3_2(Set<ListenerEntry<T>> listeners) {
      this.listeners = listeners;
   }

   public final synchronized void x0(Consumer<T> action) {
      for (ListenerEntry<T> entry : listeners) {
         entry.executor.execute(() -> action.accept(entry.listener));
      }
   }
}
