// Stand-in: the invented name l5.n_2 for Play Billing's internal empty immutable list (s).
package l5;

import java.util.Collections;
import java.util.List;

public final class n_2 {
    public static final List s = Collections.emptyList();

    private n_2() {
    }
}
