// Stand-in: the invented name appinfo.ContextStringProvider for a Dagger factory of the bundled library's provider graph (keeps its providers; each get() builds a new instance).
package appinfo;

import i7.e0_2;

public final class ContextStringProvider implements e0_2<Object> {
    // The providers it was built with.
    public final e0_2[] dependencies;

    public ContextStringProvider(e0_2 context) {
        this.dependencies = new e0_2[] {context};
    }

    @Override
    public Object get() {
        return new Object();
    }
}
