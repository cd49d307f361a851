// Stand-in: the invented name c3.k_2 for the timeout Runnable of Play Billing's queryPurchasesAsync.
package c3;

import com.android.billingclient.api.PurchasesResponseListener;

import java.util.Collections;

public final class k_2 implements Runnable {
    final PurchasesResponseListener listener;

    public k_2(PurchasesResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // SERVICE_TIMEOUT
        listener.b(new e_2(-3), Collections.emptyList());
    }
}
