// Stand-in: the invented name k5.a4_2 for the Gservices-style content-provider cache (a = uri, e..i = caches, j = lock, a(...) = store).
package k5;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class a4_2 {
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
    public static final AtomicBoolean d = new AtomicBoolean();
    public static HashMap<String, String> e;
    public static HashMap<String, Boolean> f = new HashMap<>();
    public static HashMap<String, Integer> g = new HashMap<>();
    public static HashMap<String, Long> h = new HashMap<>();
    public static HashMap<String, Float> i = new HashMap<>();
    public static Object j;
    public static final String[] k = new String[0];

    public static void a(Object lock, String key, String value) {
        synchronized (a4_2.class) {
            if (lock == j) {
                e.put(key, value);
            }
        }
    }
}
