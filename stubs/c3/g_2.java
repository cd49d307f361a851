// Stand-in: the invented name c3.g_2 for Play Billing's PurchasesUpdatedListener (f = onPurchasesUpdated).
package c3;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface g_2 {
    void f(e_2 billingResult, List<Purchase> purchases);
}
