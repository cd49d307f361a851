// Stand-in: the invented name app.ads.py for the Mobile Ads SDK's rewarded-load callback binder (to RewardedAdLoadCallback).
package app.ads;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.internal.ads.o1_2;

import adlisteners.AdLoadError;
import rewarded.RewardedAdHandle;

public final class py {
    private final RewardedAdLoadCallback callback;

    public py(RewardedAdLoadCallback callback, o1_2 loader) {
        this.callback = callback;
    }

    public void onLoaded() {
        callback.onAdLoaded(new RewardedAdHandle());
    }

    public void onFailed(AdLoadError error) {
        callback.onAdFailedToLoad(error);
    }
}
