/*
 * Receives the result of a rewarded ad load for one CatalogFragment. A loaded ad is stored in the
 * fragment's rewardedAd field. A failed load is logged, and then CatalogFragment.loadRewardedAd is
 * called with the same fragment.
 */
package app.catalog;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.pridatra.app.compass.catalog.CatalogFragment;

import app.database.ErrorLogger;

import java.util.Objects;

public final class CatalogAdCallback extends RewardedAdLoadCallback {
    public final CatalogFragment fragment;

    public CatalogAdCallback(CatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.e("CatalogFragment", "onAdFailedToLoad");
        try {
            // Any exception from the load call is caught and sent to ErrorLogger, so it does not
            // escape from the ad library's callback.
            CatalogFragment.loadRewardedAd(this.fragment);
        } catch (Exception e) {
            ErrorLogger.logError(e, "CatalogFragment");
        }
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        CatalogFragment catalogFragment = this.fragment;
        // A callback built with a null fragment throws NullPointerException here.
        Objects.requireNonNull(catalogFragment);
        catalogFragment.rewardedAd = rewardedAd;
        Log.e("CatalogFragment", "onAdLoaded");
    }
}
