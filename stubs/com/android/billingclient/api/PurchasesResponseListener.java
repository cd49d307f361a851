// Stand-in: Play Billing's PurchasesResponseListener (b = onQueryPurchasesResponse), the listener type c_2 and c3.k_2 take.
package com.android.billingclient.api;

import java.util.List;

import c3.e_2;

public interface PurchasesResponseListener {
    void b(e_2 billingResult, List<Purchase> purchases);
}
