// Stand-in: the invented name runtime.ServiceRegistry for the Mobile Ads SDK's internal service registry (zzv): its clock and ad util.
package runtime;

import com.google.android.gms.ads.internal.util.g_2;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class ServiceRegistry {
   public static final ServiceRegistry INSTANCE = new ServiceRegistry();

   public final Clock clock = DefaultClock.getInstance();
   public final g_2 adUtil = new g_2();

   private ServiceRegistry() {
   }
}
