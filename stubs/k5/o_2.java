// Stand-in: the invented name k5.o_2 for the measurement rule interpreter's command node (p = name, q = arguments).
package k5;

import java.util.List;

public class o_2 extends n_2 {
    public final String p;
    public final List<n_2> q;

    public o_2(String name, List<n_2> arguments) {
        this.p = name;
        this.q = arguments;
    }
}
