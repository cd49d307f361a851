// Stand-in: the invented name app.ads.SignalCollector for the GMA SDK's internal signal collector (the calls AppUtils makes); nothing here connects, so no signal arrives.
package app.ads;

import android.content.Context;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class SignalCollector {
    private static final AdSignal DEFAULT_SIGNAL = new AdSignal();

    public final BlockingQueue<AdSignal> results = new LinkedBlockingQueue<>();

    public SignalCollector(Context context, String first, String second) {
    }

    public static AdSignal defaultSignal() {
        return DEFAULT_SIGNAL;
    }
}
