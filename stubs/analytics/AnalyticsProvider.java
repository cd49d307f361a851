// Stand-in: the invented name analytics.AnalyticsProvider for a no-dependency Dagger factory of the bundled library's provider graph (each get() builds a new instance).
package analytics;

import i7.e0_2;

public final class AnalyticsProvider implements e0_2<Object> {
    public static final AnalyticsProvider INSTANCE = new AnalyticsProvider();

    @Override
    public Object get() {
        return new Object();
    }
}
