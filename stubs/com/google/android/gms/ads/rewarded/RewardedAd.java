// Stand-in: com.google.android.gms.ads.rewarded.RewardedAd (plain, no network): showing it runs the
// shown callback, reports the reward, then runs the dismissed callback on the main looper.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;

public class RewardedAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public RewardedAd() {
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // The reward is always an amount of 1 of type "reward", while the library reports whatever
        // the served ad grants.
        MobileAdsSettingManager.getInstance().show(fullScreenContentCallback,
                () -> listener.onUserEarnedReward(new Reward(1, "reward")));
    }

    private static final class Reward implements RewardItem {
        private final int amount;
        private final String type;

        Reward(int amount, String type) {
            this.amount = amount;
            this.type = type;
        }

        @Override
        public int getAmount() {
            return amount;
        }

        @Override
        public String getType() {
            return type;
        }
    }
}
