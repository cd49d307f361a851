// Stand-in: the invented name h0.a_2 for androidx.core.content.ContextCompat (b = getColor).
package h0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a_2 {
    private a_2() {
    }

    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
