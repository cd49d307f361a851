// Stand-in: the invented name adlisteners.RewardListener for com.google.android.gms.ads.OnUserEarnedRewardListener (onRewarded = onUserEarnedReward).
package adlisteners;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import ads.EarnedReward;

public interface RewardListener extends OnUserEarnedRewardListener {

    void onRewarded(EarnedReward reward);

    @Override
    default void onUserEarnedReward(RewardItem rewardItem) {
        onRewarded((EarnedReward) rewardItem);
    }
}
