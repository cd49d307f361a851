// Stand-in: the invented name app.ads.ty for the Mobile Ads SDK's rewarded-load callback binder (to RewardedAdLoadCallback).
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.internal.ads.q1_2;

public final class ty {
    private final RewardedAdLoadCallback callback;

    public ty(RewardedAdLoadCallback callback, q1_2 loader) {
        this.callback = callback;
    }

    public void onLoaded() {
        callback.onAdLoaded(new RewardedAd());
    }

    public void onFailed(LoadAdError error) {
        callback.onAdFailedToLoad(error);
    }
}
