// Stand-in: the invented name ads.EarnedReward for com.google.android.gms.ads.rewarded.RewardItem; the rewarded ad reports this one, which is also an app.ads.zr0.
package ads;

public class EarnedReward extends app.ads.zr0 {

    public EarnedReward(int amount, String type) {
        super(amount, type);
    }
}
