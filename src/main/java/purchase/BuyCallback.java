/*
 * Product-details callback for the buy button. When the result code is 0 and a list is present, it
 * scans for the entry whose SKU is "pro_version_com" and starts the billing flow with the
 * fragment's billing client and activity. Any other outcome, including a list without that SKU,
 * shows a short toast.
 */
package purchase;

import android.widget.Toast;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.pridatra.app.compass.buy.BuyFragment;

import java.util.List;

import c3.e_2;

/**
 * Takes the product query answer of the buy button and launches the purchase flow for
 * "pro_version_com".
 */
public final class BuyCallback implements SkuDetailsResponseListener {
    public final BuyFragment fragment;
    public final int kind;

    public BuyCallback(BuyFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onSkuDetailsResponse(e_2 billingResult, List<SkuDetails> skuDetailsList) {
        if (billingResult.a == 0 && skuDetailsList != null) {
            for (SkuDetails skuDetails : skuDetailsList) {
                if ("pro_version_com".equals(skuDetails.getSku())) {
                    // The answer comes to BuyFragment.f (onPurchasesUpdated).
                    fragment.billingClient.launchBillingFlow(fragment.requireActivity(), new BillingFlowParams(skuDetails));
                    // Returning here keeps the toast below from showing after the flow has been
                    // launched.
                    return;
                }
            }
        }
        Toast.makeText(fragment.requireContext(), "Item not Found", Toast.LENGTH_SHORT).show();
    }
}
