// Stand-in: the invented name app.ads.qk for the Mobile Ads SDK's built ad request (AdRequest.Builder().build()).
package app.ads;

import com.google.android.gms.ads.AdRequest;

import java.util.HashSet;
import java.util.Set;

public final class qk extends AdRequest {
    public final Set<String> testDeviceIds;

    public qk(pk builder) {
        this.testDeviceIds = new HashSet<>(builder.d);
    }
}
