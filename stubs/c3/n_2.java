// Stand-in: the invented name c3.n_2 for Play Billing's internal BillingResult constants.
package c3;

public final class n_2 {
    // FEATURE_NOT_SUPPORTED
    public static final e_2 b = new e_2(-2);
    // DEVELOPER_ERROR: invalid SKU type
    public static final e_2 f = new e_2(5);
    // DEVELOPER_ERROR: invalid purchase token
    public static final e_2 i = new e_2(5);
    // SERVICE_DISCONNECTED
    public static final e_2 l = new e_2(-1);

    private n_2() {
    }
}
