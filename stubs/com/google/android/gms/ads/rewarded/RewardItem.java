// Stand-in: com.google.android.gms.ads.rewarded.RewardItem (plain).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {

    int getAmount();

    String getType();
}
