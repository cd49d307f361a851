// Stand-in: the invented name app.di.TwoDependencyProvider for a Dagger factory of the bundled library's provider graph (keeps its providers; each get() builds a new instance).
package app.di;

import i7.e0_2;

public final class TwoDependencyProvider implements e0_2<Object> {
    // The providers it was built with.
    public final e0_2[] dependencies;

    public TwoDependencyProvider(e0_2 a, e0_2 b) {
        this.dependencies = new e0_2[] {a, b};
    }

    public TwoDependencyProvider(e0_2 a, e0_2 b, short[] marker) {
        this.dependencies = new e0_2[] {a, b};
    }

    public TwoDependencyProvider(e0_2 a, e0_2 b, char[] marker) {
        this.dependencies = new e0_2[] {a, b};
    }

    public TwoDependencyProvider(e0_2 a, e0_2 b, int[] marker) {
        this.dependencies = new e0_2[] {a, b};
    }

    public TwoDependencyProvider(e0_2 a, e0_2 b, byte[] marker) {
        this.dependencies = new e0_2[] {a, b};
    }

    @Override
    public Object get() {
        return new Object();
    }
}
