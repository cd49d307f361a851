// Stand-in: the invented name app.di.SixDependencyProvider for a Dagger factory of the bundled library's provider graph (keeps its providers; each get() builds a new instance).
package app.di;

import i7.e0_2;

public final class SixDependencyProvider implements e0_2<Object> {
    // The providers it was built with.
    public final e0_2[] dependencies;

    public SixDependencyProvider(e0_2 a, e0_2 b, e0_2 c, e0_2 d, e0_2 e, e0_2 f) {
        this.dependencies = new e0_2[] {a, b, c, d, e, f};
    }

    public SixDependencyProvider(e0_2 a, e0_2 b, e0_2 c, e0_2 d, e0_2 e, e0_2 f, Object marker) {
        this.dependencies = new e0_2[] {a, b, c, d, e, f};
    }

    @Override
    public Object get() {
        return new Object();
    }
}
