// Stand-in: the invented name j4.a_2 for com.google.android.gms.ads.rewarded.RewardedAd (a = setFullScreenContentCallback).
package j4;

import com.google.android.gms.ads.rewarded.RewardedAd;

public class a_2 extends RewardedAd {

    public void a(v3.i_2 callback) {
        setFullScreenContentCallback(callback);
    }
}
