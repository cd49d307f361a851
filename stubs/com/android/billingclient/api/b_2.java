// Stand-in: the invented name com.android.billingclient.api.b_2 for Play Billing's BillingClientImpl (the store isn't here; it answers unpaid).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import billing.SkuQuery;
import c3.c_2;
import c3.e_2;
import c3.g_2;

public final class b_2 extends BillingClient {
    // The one product the store knows.
    static final String PRODUCT = "pro_version_com";

    final g_2 purchasesUpdatedListener;
    final Handler uiHandler = new Handler(Looper.getMainLooper());
    boolean connected;
    // acknowledgePurchase is supported
    public boolean k = true;

    public b_2(String version, boolean enablePendingPurchases, Context context, g_2 listener) {
        this.purchasesUpdatedListener = listener;
    }

    // isReady
    public boolean a() {
        return connected;
    }

    @Override
    public boolean isReady() {
        return connected;
    }

    @Override
    public void e(c_2 listener) {
        connected = true;
        uiHandler.post(() -> listener.a(new e_2(0)));
    }

    // executeAsync: runs the call at once; null would mean it could not be started.
    public Future<?> i(Callable<?> call, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask<?> task = new FutureTask<>(call);
        task.run();
        return task;
    }

    // the UI-thread handler
    public Handler f() {
        return uiHandler;
    }

    // the result of a call that could not be made: SERVICE_TIMEOUT
    public e_2 h() {
        return new e_2(-3);
    }

    @Override
    public void d(SkuQuery params, SkuDetailsResponseListener listener) {
        List<SkuDetails> found = new ArrayList<>();
        if ("inapp".equals(params.skuType) && params.skuIds != null && params.skuIds.contains(PRODUCT)) {
            found.add(new SkuDetails(PRODUCT));
        }
        uiHandler.post(() -> listener.onSkuDetailsResponse(new e_2(connected ? 0 : -1), found));
    }

    @Override
    public Purchase.a_2 queryPurchases(String skuType) {
        if (!connected) {
            return new Purchase.a_2(new e_2(-1), null);
        }
        return new Purchase.a_2(new e_2(0), "inapp".equals(skuType) ? new ArrayList<>(owned) : Collections.emptyList());
    }

    // The purchase screen isn't here: the flow ends without a purchase, as if the user left it.
    @Override
    public e_2 launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) {
            return new e_2(-1);
        }
        uiHandler.post(() -> purchasesUpdatedListener.f(new e_2(1), null));
        return new e_2(0);
    }
}
