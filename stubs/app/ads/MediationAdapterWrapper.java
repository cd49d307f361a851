// Stand-in: the invented name app.ads.MediationAdapterWrapper for the Mobile Ads SDK's internal mediation adapter wrapper.
package app.ads;

import wrapper.ObjectWrapper;

public class MediationAdapterWrapper {
   public final Adapter adapter;

   public MediationAdapterWrapper(Adapter adapter) {
      this.adapter = adapter;
   }

   public void setEnabled(boolean enabled) throws AdapterException {
   }

   // The wrapped adapter (an IMediationAdapter).
   public interface Adapter {
      void initialize(ObjectWrapper<?> context) throws Exception;
   }
}
