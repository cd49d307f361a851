// Stand-in: Play Billing's SkuDetailsResponseListener, the listener type BillingClient.d (querySkuDetailsAsync) takes.
package com.android.billingclient.api;

import java.util.List;

import c3.e_2;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(e_2 billingResult, List<SkuDetails> skuDetailsList);
}
