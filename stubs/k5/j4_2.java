// Stand-in: the invented name k5.j4_2 for the Gservices-style options holder (a = context).
package k5;

import android.content.Context;

public class j4_2 {
    public final Context a;

    public j4_2(Context context) {
        this.a = context;
    }
}
