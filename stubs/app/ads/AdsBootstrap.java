// Stand-in: the invented name app.ads.AdsBootstrap for the Mobile Ads SDK's start-up loader (plain: nothing to load here).
package app.ads;

import android.content.Context;

public final class AdsBootstrap {
    public static AdsBootstrap instance;

    public AdsBootstrap(int mode) {
    }

    public void initialize(Context context, String appId) {
    }
}
