package billing;

import android.widget.Toast;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.pridatra.app.compass.buy.BuyFragment;

import java.util.List;

import c3.b_2;
import c3.e_2;

/**
 * Billing answers for BuyFragment. Kind 0 takes the acknowledge answer, kind 1 the owned in-app
 * purchases found when the store connects.
 */
public final class BillingResponseListener implements b_2, PurchasesResponseListener {
    public final BuyFragment fragment;
    public final int kind;

    public BillingResponseListener(BuyFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void a(e_2 billingResult) {
        // An acknowledged purchase makes the app paid.
        if (billingResult.a == 0) {
            fragment.savePurchaseState(true);
            Toast.makeText(fragment.requireContext(), "Item Purchased", Toast.LENGTH_SHORT).show();
            fragment.requireActivity().recreate();
        }
    }

    @Override
    public void b(e_2 billingResult, List<Purchase> purchases) {
        // processPurchases recreates the activity for an owned purchase, so owned purchases are
        // only processed while the app isn't marked paid yet.
        if (billingResult.a == 0 && purchases != null && !purchases.isEmpty()
                && !"yes".equals(fragment.preferences.getString("purchasedCo", "no"))) {
            fragment.processPurchases(purchases);
        }
    }
}
