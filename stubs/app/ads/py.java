// Stand-in: the invented name app.ads.py for the Mobile Ads SDK's rewarded-load callback binder (to j4.b_2).
package app.ads;

import com.google.android.gms.internal.ads.o1_2;

import adlisteners.AdLoadError;
import rewarded.RewardedAdHandle;

public final class py {
    private final j4.b_2 callback;

    public py(j4.b_2 callback, o1_2 loader) {
        this.callback = callback;
    }

    public void onLoaded() {
        callback.b(new RewardedAdHandle());
    }

    public void onFailed(AdLoadError error) {
        callback.a(error);
    }
}
