// Stand-in: the invented name app.di.BillingHelperProvider for a no-dependency Dagger factory of the bundled library's provider graph (each get() builds a new instance).
package app.di;

import i7.e0_2;

public final class BillingHelperProvider implements e0_2<Object> {
    public static final BillingHelperProvider INSTANCE = new BillingHelperProvider();

    @Override
    public Object get() {
        return new Object();
    }
}
