/*
 * Forwards events to an ad object held only through a WeakReference, so this handler does not keep
 * the ad reachable, and events are ignored once it is collected. Mode 0 acts only when the
 * eventName parameter equals the literal it checks. Every other mode calls the method on field g
 * for each event.
 */
package app.ads;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class WeakEventListener implements EventHandler<Object> {
   public final WeakReference<com.google.android.gms.internal.ads.f3_2> adReference;
   public final int mode;

   public WeakEventListener(com.google.android.gms.internal.ads.f3_2 ad, int mode) {
      this.mode = mode;
      if (mode != 1) {
         this.adReference = new WeakReference<>(ad);
      } else {
         this.adReference = new WeakReference<>(ad);
      }
   }

   @Override
   public final void onEvent(Object source, Map params) {
      switch(this.mode) {
         case 0: {
            com.google.android.gms.internal.ads.f3_2 ad = this.adReference.get();
            if (ad != null && "".equals((String)params.get("eventName"))) {
               ad.h.x0(EventTarget::onNotified);
            }

            return;
         }
         default: {
            com.google.android.gms.internal.ads.f3_2 ad = this.adReference.get();
            if (ad != null) {
               ad.g.zza();
            }

            return;
         }
      }
   }
}
