// Stand-in: the invented name c3.c_2 for Play Billing's BillingClientStateListener (a = onBillingSetupFinished, b = onBillingServiceDisconnected).
package c3;

public interface c_2 {
    void a(e_2 billingResult);

    void b();
}
