// Stand-in: the invented name com.android.billingclient.api.c_2 for the Callable behind BillingClient.queryPurchasesAsync.
package com.android.billingclient.api;

import java.util.concurrent.Callable;

import c3.e_2;

public final class c_2 implements Callable<Void> {
    final b_2 client;
    final String skuType;
    final PurchasesResponseListener listener;

    public c_2(b_2 client, String skuType, PurchasesResponseListener listener) {
        this.client = client;
        this.skuType = skuType;
        this.listener = listener;
    }

    @Override
    public Void call() {
        // The answer reaches the listener on the UI thread, as the library's does.
        Purchase.a_2 result = client.queryPurchases(skuType);
        client.f().post(() -> listener.b(new e_2(result.getResponseCode()), result.a));
        return null;
    }
}
