// Stand-in: the invented name app.ads.InitCallback for the Mobile Ads SDK's initialization listener (zzei): it records the status and tells the queued listeners.
package app.ads;

import com.google.android.gms.internal.ads.MobileAdsSettingManager;

import adsinit.InitListener;

public final class InitCallback {
    private final MobileAdsSettingManager manager;

    public InitCallback(MobileAdsSettingManager manager) {
        this.manager = manager;
    }

    public void onInitialized() {
        InitListener[] listeners;
        synchronized (manager.lock) {
            manager.initializing = false;
            manager.initialized = true;
            manager.status = new DefaultInitStatus(manager);
            listeners = manager.listeners.toArray(new InitListener[0]);
            manager.listeners.clear();
        }
        for (InitListener listener : listeners) {
            listener.onComplete(manager.status);
        }
    }
}
