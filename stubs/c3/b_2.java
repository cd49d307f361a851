// Stand-in: the invented name c3.b_2 for Play Billing's AcknowledgePurchaseResponseListener (a = onAcknowledgePurchaseResponse).
package c3;

public interface b_2 {
    void a(e_2 billingResult);
}
