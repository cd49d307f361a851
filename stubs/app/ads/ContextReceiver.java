// Stand-in: the invented name app.ads.ContextReceiver for the Mobile Ads SDK's internal context-taking listener interface.
package app.ads;

import android.content.Context;

public interface ContextReceiver {
   void receive(Context context);
}
