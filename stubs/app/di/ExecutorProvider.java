// Stand-in: the invented name app.di.ExecutorProvider for a no-dependency Dagger factory of the bundled library's provider graph (each get() builds a new instance).
package app.di;

import i7.e0_2;

public final class ExecutorProvider implements e0_2<Object> {
    public static final ExecutorProvider INSTANCE = new ExecutorProvider();

    @Override
    public Object get() {
        return new Object();
    }
}
