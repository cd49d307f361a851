// Stand-in: the invented name k5.t_2 for the measurement rule interpreter's command handler (a = the commands it serves; a(...) = evaluate).
package k5;

import java.util.ArrayList;
import java.util.List;

public class t_2 {
    public final List<Command> a = new ArrayList<>();

    public n_2 a(String name, i2.g_2 scope, List<n_2> arguments) {
        return new n_2();
    }

    /** A command name (p). */
    public static final class Command {
        public final String p;

        public Command(String name) {
            this.p = name;
        }
    }
}
