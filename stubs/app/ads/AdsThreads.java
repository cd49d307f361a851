// Stand-in: the invented name app.ads.AdsThreads for the Mobile Ads SDK's main-thread handler holder.
package app.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdsThreads {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AdsThreads() {
    }
}
