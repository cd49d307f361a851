// Stand-in: the invented name ads.SignalRequest for the GMA SDK's internal signal ("gass") request; nothing here connects, so no response arrives.
package ads;

import android.content.Context;

import com.google.android.gms.internal.ads.y9_2;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class SignalRequest {
    public final BlockingQueue<SignalResponse> responses = new LinkedBlockingQueue<>();
    public final long startTime = System.currentTimeMillis();

    public SignalRequest(Context context, int version, y9_2 listener, String url, String body, SignalLogger logger) {
    }

    // The SDK's event log is not kept here.
    public void logEvent(int event, long startTime, Exception error) {
    }

    public static SignalResponse emptyResponse() {
        return new SignalResponse(0);
    }
}
