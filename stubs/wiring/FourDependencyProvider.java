// Stand-in: the invented name wiring.FourDependencyProvider for a Dagger factory of the bundled library's provider graph (keeps its providers; each get() builds a new instance).
package wiring;

import i7.e0_2;

public final class FourDependencyProvider implements e0_2<Object> {
    // The providers it was built with.
    public final e0_2[] dependencies;

    public FourDependencyProvider(e0_2 a, e0_2 b, e0_2 c, e0_2 d) {
        this.dependencies = new e0_2[] {a, b, c, d};
    }

    public FourDependencyProvider(e0_2 a, e0_2 b, e0_2 c, e0_2 d, byte[] marker) {
        this.dependencies = new e0_2[] {a, b, c, d};
    }

    public FourDependencyProvider(e0_2 a, e0_2 b, e0_2 c, e0_2 d, char[] marker) {
        this.dependencies = new e0_2[] {a, b, c, d};
    }

    @Override
    public Object get() {
        return new Object();
    }
}
