// Stand-in: the invented name app.ads.py for the Mobile Ads SDK's rewarded-load callback binder (to RewardedAdLoadCallback).
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.internal.ads.o1_2;

public final class py {
    private final RewardedAdLoadCallback callback;

    public py(RewardedAdLoadCallback callback, o1_2 loader) {
        this.callback = callback;
    }

    public void onLoaded() {
        callback.onAdLoaded(new RewardedAd());
    }

    public void onFailed(LoadAdError error) {
        callback.onAdFailedToLoad(error);
    }
}
