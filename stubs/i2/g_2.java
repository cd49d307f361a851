// Stand-in: the invented name i2.g_2 for the measurement rule interpreter's scope (i = child scope, l = bind a name).
package i2;

import java.util.HashMap;
import java.util.Map;

import k5.n_2;

public class g_2 {
    public final g_2 parent;
    public final Map<String, n_2> values = new HashMap<>();

    public g_2(g_2 parent) {
        this.parent = parent;
    }

    public g_2 i() {
        return new g_2(this);
    }

    public void l(String name, n_2 value) {
        values.put(name, value);
    }
}
