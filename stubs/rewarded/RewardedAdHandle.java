// Stand-in: the invented name rewarded.RewardedAdHandle for com.google.android.gms.ads.rewarded.RewardedAd; the loaders hand out this one.
package rewarded;

import com.google.android.gms.ads.rewarded.RewardedAd;

public class RewardedAdHandle extends RewardedAd {
}
