package app.gif;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Holds a statically shared context.
 */
public class AppContext {
    @SuppressLint("StaticFieldLeak")
    public static Context context;
}
