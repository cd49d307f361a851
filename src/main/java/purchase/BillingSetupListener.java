package purchase;

import app.compass.location2.ActionClickListener;

import com.pridatra.app.compass.buy.BuyFragment;

import c3.c_2;
import c3.e_2;

/**
 * Connection answer for a buy click made while the store wasn't connected: once connected, the
 * click goes on to the product query.
 */
public final class BillingSetupListener implements c_2 {
    public final BuyFragment fragment;

    public BillingSetupListener(BuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(e_2 billingResult) {
        if (billingResult.a == 0) {
            new ActionClickListener(fragment).onClick(fragment.binding.buyButton);
        }
    }

    @Override
    public void b() {
    }
}
