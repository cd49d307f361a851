// Stand-in: the invented name shared.InitNotifier for the Mobile Ads SDK's runnable that hands the initialization status to a listener.
package shared;

import com.google.android.gms.internal.ads.MobileAdsSettingManager;

import adsinit.InitListener;

public final class InitNotifier implements Runnable {
    private final MobileAdsSettingManager manager;
    private final InitListener listener;

    public InitNotifier(MobileAdsSettingManager manager, InitListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onComplete(manager.status);
    }
}
