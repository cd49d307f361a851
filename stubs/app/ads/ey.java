// Stand-in: the invented name app.ads.ey for the Mobile Ads SDK's remote ad-loading service (plain, no network: each load answers on the main looper).
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.MobileAdsSettingManager;

public final class ey {

    // Rewarded ad load.
    public void Y0(qk request, py callback) throws RemoteException {
        MobileAdsSettingManager.getInstance().load(callback::onLoaded, callback::onFailed);
    }

    // Rewarded ad load through the second loader.
    public void n0(qk request, ty callback) throws RemoteException {
        MobileAdsSettingManager.getInstance().load(callback::onLoaded, callback::onFailed);
    }
}
