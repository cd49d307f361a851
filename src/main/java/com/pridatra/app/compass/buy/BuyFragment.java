/*
 * Shows the purchase screen for the single product "pro_version_com" and keeps a "yes"/"no" flag
 * under the preference key "purchasedCo" in line with what the billing client reports.
 * onCreateView builds the client with this fragment as its g_2 implementation, and once the
 * client's e(...) callback reports code 0 it queries owned in-app purchases. Purchase lists that
 * reach f go to processPurchases, which checks each matching purchase's signature and then either
 * sends an acknowledgement request or saves the flag, shows a toast and recreates the activity.
 * The stored flag decides whether the buy button starts enabled.
 */
package com.pridatra.app.compass.buy;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import billing.BillingResponseListener;
import bindings.FragmentBuyBinding;
import app.compass.location2.ActionClickListener;
import app.compass.location2.ActionClickListener2;

import c3.b_2;
import c3.e_2;
import c3.g_2;
import c3.n_2;
import c3.q_2;
import c3.r_2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.pridatra.app.compass.R;

import java.io.IOException;
import java.util.List;

import app.database.ErrorLogger;

import org.json.JSONObject;

import verification.PurchaseVerifier;

public final class BuyFragment extends Fragment implements g_2 {

    public static final int DEFAULT_CODE = 0;

    /**
     * Passed to PurchaseVerifier.verifyPurchase with each matching purchase's original JSON and
     * signature.
     */
    public String publicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

    public SharedPreferences preferences;

    public BillingClient billingClient;

    public FragmentBuyBinding binding;

    /**
     * Listener handed to the acknowledgement request in processPurchases; it gets
     * listener.a(result) whenever that request is not handed off through client.i.
     */
    public b_2 purchaseListener = new BillingResponseListener(this, 0);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentBuyBinding.inflate(inflater);

        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        Context context = requireActivity();
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }

        // The fragment itself goes to the client as its g_2 implementation, and f below is that
        // interface's method.
        billingClient = new com.android.billingclient.api.b_2(null, true, context, this);

        billingClient.e(new c3.c_2() {

            @Override
            public void b() {}

            @Override
            public void a(e_2 billingResult) {

                // Only result code 0 starts the owned-purchases query; any other code, and every
                // call of b(), leaves the screen as it is.
                if (billingResult.a == 0) {

                    // A second BillingResponseListener, built with 1 rather than the 0 used for
                    // purchaseListener, receives this query's outcome.
                    BillingResponseListener buttonClickListener = new BillingResponseListener(BuyFragment.this, 1);

                    // Query the owned in-app purchases through the billing client
                    com.android.billingclient.api.b_2 client = (com.android.billingclient.api.b_2) billingClient;
                    e_2 result;
                    if (!client.a()) {
                        result = n_2.l;
                    } else if (TextUtils.isEmpty("inapp")) {
                        l5.a_2.f("BillingClient", "Please provide a valid SKU type.");
                        result = n_2.f;
                    } else {
                        // A non-null return from client.i ends the callback here without calling
                        // buttonClickListener.b; otherwise the result of client.h() is passed on
                        // below.
                        if (client.i(new com.android.billingclient.api.c_2(client, "inapp", buttonClickListener), 30000L,
                                new c3.k_2(buttonClickListener), client.f()) != null) {
                            return;
                        }
                        result = client.h();
                    }
                    buttonClickListener.b(result, l5.n_2.s);
                }
            }
        });

        // The stored string must equal "yes" exactly, and a missing key reads as "no", so a fresh
        // install keeps the button enabled.
        if ("yes".equals(preferences.getString("purchasedCo", "no"))) {

            binding.buyButton.setEnabled(false);
            binding.buyButton.setText(getString(R.string.purchased));
            binding.purchasedView.setVisibility(View.VISIBLE);

        } else {

            binding.buyButton.setEnabled(true);
        }

        binding.buyButton.setOnClickListener(new ActionClickListener(this));

        binding.actionButton.setOnClickListener(new ActionClickListener2(this));

        return binding.getRoot();
    }

    public final FragmentBuyBinding getBinding() {
        return binding;
    }

    /**
     * Picks a path by result code: 0 with a non-null list processes that list, 7 re-reads owned
     * in-app purchases, 1 shows "Canceled", and any other code shows "Error". A code of 0 with a
     * null list also ends in the error toast.
     */
    @Override
    public void f(e_2 billingResult, List<Purchase> purchase) {

        if (billingResult.a == 0 && purchase != null) {

            processPurchases(purchase);

        } else if (billingResult.a == 7) {

            // Re-read the owned in-app purchases
            Purchase.a_2 ownedResult = billingClient.queryPurchases("inapp");
            List<Purchase> ownedPurchases = ownedResult.a;
            if (ownedPurchases != null) {
                processPurchases(ownedPurchases);
            }

        } else if (billingResult.a == 1) {

            Toast.makeText(requireActivity(), "Canceled", Toast.LENGTH_SHORT).show();

        } else {

            // requireContext throws IllegalStateException when the fragment is detached, and that
            // case is logged under "purchase" so it does not crash.
            try {

                Toast.makeText(requireContext(), "Error", Toast.LENGTH_LONG).show();

            } catch (Exception e) {

                ErrorLogger.logError(e, "purchase");
            }
        }
    }

    /**
     * Acts only on "pro_version_com", choosing by purchase.a(): 1 verifies and then acknowledges
     * or saves, 2 shows a pending toast, 0 clears the flag, and other values are ignored.
     */
    public final void processPurchases(List<? extends Purchase> mPurchases) {

        for (Purchase purchase : mPurchases) {

            for (String str : purchase.b()) {

                if ("pro_version_com".equals(str) && purchase.a() == 1) {

                    String signedData = purchase.getOriginalJson();
                    String signature = purchase.getSignature();
                    boolean valid = false;
                    try {
                        valid = PurchaseVerifier.verifyPurchase(publicKey, signedData, signature);
                    } catch (IOException e) {
                        // counted as an invalid purchase
                    }

                    if (!valid) {

                        Toast.makeText(requireContext(), "Error : invalid Purchase", Toast.LENGTH_SHORT).show();

                        // Returning ends the whole loop, so purchases after an invalid one in the
                        // same list are not processed.
                        return;
                    }

                    // A missing "acknowledged" field defaults to true and goes straight to the
                    // save branch; only an explicit false leads to an acknowledgement request.
                    if (!purchase.c.optBoolean("acknowledged", true)) {

                        JSONObject json = purchase.c;
                        // Uses "token" if present, otherwise "purchaseToken". If neither key
                        // exists, optString yields an empty string, which the isEmpty check below
                        // maps to n_2.i.
                        String token = json.optString("token", json.optString("purchaseToken"));
                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        c3.a_2 params = new c3.a_2();
                        params.a = token;

                        // Acknowledge the purchase through the billing client
                        b_2 listener = this.purchaseListener;
                        com.android.billingclient.api.b_2 client = (com.android.billingclient.api.b_2) billingClient;
                        e_2 result;
                        if (!client.a()) {
                            result = n_2.l;
                        } else if (TextUtils.isEmpty(params.a)) {
                            l5.a_2.f("BillingClient", "Please provide a valid purchase token.");
                            result = n_2.i;
                        } else if (!client.k) {
                            result = n_2.b;
                        } else {
                            if (client.i(new r_2(client, params, listener), 30000L, new q_2(listener), client.f()) != null) {
                                // continue moves to this purchase's next product id without
                                // calling listener.a; nothing in this branch saves the flag.
                                continue;
                            }
                            result = client.h();
                        }
                        listener.a(result);

                    } else {

                        savePurchaseState(true);

                        Toast.makeText(requireContext(), "Item Purchased", Toast.LENGTH_SHORT).show();

                        // Recreating the activity rebuilds its fragments, so a new view of this
                        // screen reads "yes" and starts with the button disabled.
                        requireActivity().recreate();
                    }

                } else if ("pro_version_com".equals(str) && purchase.a() == 2) {

                    Toast.makeText(requireContext(), "Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show();

                } else if ("pro_version_com".equals(str) && purchase.a() == 0) {

                    // An unknown state overwrites any earlier "yes", so the button is enabled
                    // again the next time the view is created.
                    savePurchaseState(false);

                    Toast.makeText(requireContext(), "Purchase Status Unknown", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * apply() writes the value asynchronously; CatalogFragment reads the same key to set its
     * purchased field.
     */
    public final void savePurchaseState(boolean b) {

        if (b) {

            preferences.edit().putString("purchasedCo", "yes").apply();

        } else {

            preferences.edit().putString("purchasedCo", "no").apply();
        }
    }
}
