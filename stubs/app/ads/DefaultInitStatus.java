// Stand-in: the invented name app.ads.DefaultInitStatus for the Mobile Ads SDK's default InitializationStatus (plain).
package app.ads;

import com.google.android.gms.internal.ads.MobileAdsSettingManager;

import adsinit.InitStatus;

public final class DefaultInitStatus implements InitStatus {

    public DefaultInitStatus(MobileAdsSettingManager manager) {
    }
}
