// Stand-in: the invented name c3.a_2 for Play Billing's AcknowledgePurchaseParams (a = purchaseToken).
package c3;

public final class a_2 {
    public String a;
}
