// Stand-in: the invented name com.google.android.gms.internal.ads.MobileAdsSettingManager for the Mobile
// Ads SDK's settings singleton (zzej). Plain, no network: initialization completes on the main looper,
// ad loads answer there with a placeholder ad (or fail once if a test set failNextLoad), and a shown
// full-screen ad runs its shown callback, its reward, then its dismissed callback.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import adsinit.InitListener;
import adsinit.InitStatus;
import app.ads.AdapterCreator;
import app.ads.AdsThreads;
import app.ads.InitCallback;
import dynamic.Wrapper;

public final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    public final Object lock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final List<InitListener> listeners = new ArrayList<>();
    public Manager manager;
    // The request configuration; nothing here reads it.
    public final Object settings = new Object();
    public InitStatus status;
    // A test's own switch: the next ad load fails with "No fill." (code 3).
    public boolean failNextLoad;

    private MobileAdsSettingManager() {
    }

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    public InitStatus getInitializationStatus() {
        return status;
    }

    public void ensureManager(Context context) {
        if (manager == null) {
            manager = new Manager();
        }
    }

    public String getVersion() {
        return "19.0.1";
    }

    // Answers an ad load on the main looper.
    public void load(Runnable onLoaded, Consumer<LoadAdError> onFailed) {
        if (failNextLoad) {
            failNextLoad = false;
            AdsThreads.mainHandler.post(() -> onFailed.accept(new LoadAdError(3, "No fill.", "com.google.android.gms.ads")));
        } else {
            AdsThreads.mainHandler.post(onLoaded);
        }
    }

    // Shows a full-screen ad: shown, then the reward (if any), then dismissed on the main looper.
    public void show(FullScreenContentCallback callback, Runnable reward) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
        if (reward != null) {
            reward.run();
        }
        AdsThreads.mainHandler.post(() -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    // The SDK's internal manager (zzco); its calls are binder calls.
    public final class Manager {
        private InitCallback initListener;

        public void setInitListener(InitCallback listener) throws RemoteException {
            this.initListener = listener;
        }

        public void setAdapterCreator(AdapterCreator creator) throws RemoteException {
        }

        // Completes on the main looper through the init listener.
        public void initialize() throws RemoteException {
            InitCallback listener = initListener;
            if (listener != null) {
                AdsThreads.mainHandler.post(listener::onInitialized);
            }
        }

        public void attach(String appId, Wrapper<?> wrapper) throws RemoteException {
        }
    }
}
