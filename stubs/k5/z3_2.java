// Stand-in: the invented name k5.z3_2 for the Gservices cache's ContentObserver (a change marks the caches stale).
package k5;

import android.database.ContentObserver;

public class z3_2 extends ContentObserver {
    public z3_2() {
        super(null);
    }

    @Override
    public void onChange(boolean selfChange) {
        a4_2.d.set(true);
    }
}
