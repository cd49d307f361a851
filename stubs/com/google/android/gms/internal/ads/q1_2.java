// Stand-in: the invented name com.google.android.gms.internal.ads.q1_2 for the Mobile Ads SDK's rewarded ad loader (a = the ad service, b = the context).
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.ey;

public final class q1_2 {
    public final ey a;
    public final Context b;

    public q1_2(Context context, String adUnitId) {
        this.a = new ey();
        this.b = context;
    }
}
