// Stand-in: the invented name app.ads.ty for the Mobile Ads SDK's rewarded-load callback binder (to rewarded.RewardedLoadCallback).
package app.ads;

import com.google.android.gms.internal.ads.q1_2;

import adlisteners.AdLoadError;
import rewarded.RewardedAdHandle;
import rewarded.RewardedLoadCallback;

public final class ty {
    private final RewardedLoadCallback callback;

    public ty(RewardedLoadCallback callback, q1_2 loader) {
        this.callback = callback;
    }

    public void onLoaded() {
        callback.onAdLoaded(new RewardedAdHandle());
    }

    public void onFailed(AdLoadError error) {
        callback.onAdFailedToLoad(error);
    }
}
