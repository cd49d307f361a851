// Stand-in: the invented name app.ads.SignalCollector for the GMA SDK's internal signal collector: the calls AppUtils makes
// (nothing here connects, so no signal arrives) and the request parts ContextHolder.loadSignals reads.
package app.ads;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;

public class SignalCollector {
    private static final AdSignal DEFAULT_SIGNAL = new AdSignal();

    public final BlockingQueue<AdSignal> results = new LinkedBlockingQueue<>();
    public SignalConfigRegistry registry;
    public String unitId;
    public Params params;
    public Executor executor;
    public ScheduledExecutorService scheduler;

    public SignalCollector(Context context, String first, String second) {
    }

    public static AdSignal defaultSignal() {
        return DEFAULT_SIGNAL;
    }

    // The ad slot parameters.
    public static final class Params {
        public final String slotName;
        public final Request request;

        public Params(String slotName, Request request) {
            this.slotName = slotName;
            this.request = request;
        }
    }

    // The ad request parcel (its extras).
    public static final class Request {
        public final Bundle extras;

        public Request(Bundle extras) {
            this.extras = extras;
        }
    }
}
