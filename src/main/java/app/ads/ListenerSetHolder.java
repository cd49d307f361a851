/*
 * Passes a set of AdEventSubscriber entries straight to its superclass and adds no state or
 * behavior.
 */
package app.ads;

import java.util.Set;

public final class ListenerSetHolder extends com.google.android.gms.internal.ads.a3_2<AdEventSubscriber> {
   public ListenerSetHolder(Set<ListenerEntry<AdEventSubscriber>> listeners) {
      super(listeners);
   }
}
