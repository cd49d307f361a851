// Stand-in: the invented name app.ads.rh for the Mobile Ads SDK's request-parcel converter (plain: the request goes on as it is).
package app.ads;

import android.content.Context;

public final class rh {
    public static final rh a = new rh();

    public qk a(Context context, qk request) {
        return request;
    }
}
