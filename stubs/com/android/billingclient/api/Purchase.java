// Stand-in: Play Billing's com.android.billingclient.api.Purchase (b = getSkus, a = getPurchaseState, c = the parsed JSON).
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import c3.e_2;

public class Purchase {
    private final String originalJson;
    private final String signature;
    public final JSONObject c;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.c = new JSONObject(originalJson);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    // getPurchaseState: 4 in the JSON is PENDING (2), anything else PURCHASED (1)
    public int a() {
        return c.optInt("purchaseState", 1) == 4 ? 2 : 1;
    }

    // getSkus
    public ArrayList<String> b() {
        ArrayList<String> skus = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                skus.add(ids.optString(i));
            }
        } else if (c.has("productId")) {
            skus.add(c.optString("productId"));
        }
        return skus;
    }

    public ArrayList<String> getSkus() {
        return b();
    }

    // PurchasesResult (a = getPurchasesList)
    public static class a_2 {
        private final e_2 billingResult;
        public final List<Purchase> a;

        public a_2(e_2 billingResult, List<Purchase> purchases) {
            this.billingResult = billingResult;
            this.a = purchases;
        }

        public int getResponseCode() {
            return billingResult.a;
        }

        public List<Purchase> getPurchasesList() {
            return a;
        }
    }
}
