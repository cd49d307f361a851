// Stand-in: the invented name providers.ThreeDependencyProvider for a Dagger factory of the bundled library's provider graph (keeps its providers; each get() builds a new instance).
package providers;

import i7.e0_2;

public final class ThreeDependencyProvider implements e0_2<Object> {
    // The providers it was built with.
    public final e0_2[] dependencies;

    public ThreeDependencyProvider(e0_2 a, e0_2 b, e0_2 c, int kind) {
        this.dependencies = new e0_2[] {a, b, c};
    }

    @Override
    public Object get() {
        return new Object();
    }
}
