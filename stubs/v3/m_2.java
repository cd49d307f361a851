// Stand-in: the invented name v3.m_2 for com.google.android.gms.ads.OnUserEarnedRewardListener (d = onUserEarnedReward).
package v3;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.ads.zr0;

public interface m_2 extends OnUserEarnedRewardListener {

    void d(zr0 rewardItem);

    @Override
    default void onUserEarnedReward(RewardItem rewardItem) {
        d((zr0) rewardItem);
    }
}
