// Stand-in: the invented name rewarded.RewardedLoadCallback for com.google.android.gms.ads.rewarded.RewardedAdLoadCallback.
package rewarded;

import adlisteners.AdLoadError;

public abstract class RewardedLoadCallback {

    public abstract void onAdFailedToLoad(AdLoadError error);

    public abstract void onAdLoaded(Object ad);
}
