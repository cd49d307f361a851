// Stand-in: the invented name rewarded.RewardedAdHandle for com.google.android.gms.ads.rewarded.RewardedAd; the loaders hand out this one, which is also a j4.a_2.
package rewarded;

public class RewardedAdHandle extends j4.a_2 {
}
