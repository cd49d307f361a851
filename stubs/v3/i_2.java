// Stand-in: the invented name v3.i_2 for com.google.android.gms.ads.FullScreenContentCallback (c = shown, a = dismissed, b = failed to show).
package v3;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class i_2 extends FullScreenContentCallback {

    public abstract void a();

    public abstract void b(a_2 adError);

    public abstract void c();

    @Override
    public void onAdShowedFullScreenContent() {
        c();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        a();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        b(adError instanceof a_2 ? (a_2) adError : new a_2(adError.getCode(), adError.getMessage(), adError.getDomain()));
    }
}
