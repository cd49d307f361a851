// Stand-in: the invented name j4.b_2 for com.google.android.gms.ads.rewarded.RewardedAdLoadCallback (a = onAdFailedToLoad, b = onAdLoaded).
package j4;

public abstract class b_2 {

    public abstract void a(v3.j_2 adError);

    public abstract void b(Object ad);
}
