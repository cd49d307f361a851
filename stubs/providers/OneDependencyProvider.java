// Stand-in: the invented name providers.OneDependencyProvider for a Dagger factory of the bundled library's provider graph (keeps its providers; each get() builds a new instance).
package providers;

import i7.e0_2;

public final class OneDependencyProvider implements e0_2<Object> {
    // The providers it was built with.
    public final e0_2[] dependencies;

    public OneDependencyProvider(e0_2 a, int kind) {
        this.dependencies = new e0_2[] {a};
    }

    public OneDependencyProvider(e0_2 a, char[] marker, int kind) {
        this.dependencies = new e0_2[] {a};
    }

    public OneDependencyProvider(e0_2 a, short[] marker, int kind) {
        this.dependencies = new e0_2[] {a};
    }

    public OneDependencyProvider(e0_2 a, byte[] marker, int kind) {
        this.dependencies = new e0_2[] {a};
    }

    @Override
    public Object get() {
        return new Object();
    }
}
