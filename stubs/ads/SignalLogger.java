// Stand-in: the invented name ads.SignalLogger for the GMA SDK's internal signal event logger (its mode).
package ads;

import com.google.android.gms.internal.ads.s1_2;

public final class SignalLogger {
    public static volatile s1_2 mode = s1_2.ENABLED;
}
