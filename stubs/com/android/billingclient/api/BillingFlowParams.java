// Stand-in: Play Billing's BillingFlowParams (the product to buy).
package com.android.billingclient.api;

public final class BillingFlowParams {
    public final SkuDetails skuDetails;

    public BillingFlowParams(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }
}
