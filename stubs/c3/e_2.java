// Stand-in: the invented name c3.e_2 for Play Billing's BillingResult (a = responseCode).
package c3;

public final class e_2 {
    public final int a;

    public e_2(int responseCode) {
        this.a = responseCode;
    }
}
