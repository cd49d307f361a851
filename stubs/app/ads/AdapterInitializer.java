// Stand-in: the invented name app.ads.AdapterInitializer for the Mobile Ads SDK's internal mediation-adapter initializer interface.
package app.ads;

import android.content.Context;

public interface AdapterInitializer {
   void initializeAdapter(boolean enabled, Context context) throws AdapterInitException;
}
