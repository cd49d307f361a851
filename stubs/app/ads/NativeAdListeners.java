// Stand-in: the invented name app.ads.NativeAdListeners for the Mobile Ads SDK's internal native ad listeners by template.
package app.ads;

import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

public class NativeAdListeners {
   public Listener templateOneListener;
   public Listener templateTwoListener;
   public Listener templateSixListener;
   public Listener templateSevenListener;
   public final Map<String, Listener> customTemplateListeners = new HashMap<>();

   // A loaded-ad listener binder.
   public interface Listener {
      void onAdLoaded(Object ad) throws RemoteException;
   }
}
