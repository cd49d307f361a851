// Stand-in: the invented name app.ads.ListenerEntry for the Mobile Ads SDK's internal listener-and-executor pair.
package app.ads;

import java.util.concurrent.Executor;

public final class ListenerEntry<T> {
   public final T listener;
   public final Executor executor;

   public ListenerEntry(T listener, Executor executor) {
      this.listener = listener;
      this.executor = executor;
   }
}
