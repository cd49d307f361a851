// Stand-in: the invented name app.ads.zr0 for com.google.android.gms.ads.rewarded.RewardItem.
package app.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public class zr0 implements RewardItem {
    private final int amount;
    private final String type;

    public zr0(int amount, String type) {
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
