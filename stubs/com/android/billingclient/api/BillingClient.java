// Stand-in: Play Billing's com.android.billingclient.api.BillingClient (the store isn't here; it answers unpaid).
package com.android.billingclient.api;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import billing.SkuQuery;
import c3.c_2;
import c3.e_2;

public abstract class BillingClient {
    // The purchases the stand-in owns: none, unless a test hands some in.
    static final List<Purchase> owned = new ArrayList<>();

    // Test hook: the purchases the store answers as owned from now on.
    public static void setOwnedPurchasesForTest(List<Purchase> purchases) {
        owned.clear();
        owned.addAll(purchases);
    }

    public abstract boolean isReady();

    // startConnection
    public abstract void e(c_2 listener);

    // querySkuDetailsAsync
    public abstract void d(SkuQuery params, SkuDetailsResponseListener listener);

    public abstract Purchase.a_2 queryPurchases(String skuType);

    public abstract e_2 launchBillingFlow(Activity activity, BillingFlowParams params);
}
