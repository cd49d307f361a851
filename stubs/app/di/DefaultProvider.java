// Stand-in: the invented name app.di.DefaultProvider for a no-dependency Dagger factory of the bundled library's provider graph (each get() builds a new instance).
package app.di;

import i7.e0_2;

public final class DefaultProvider implements e0_2<Object> {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    @Override
    public Object get() {
        return new Object();
    }
}
