// Stand-in: the invented name logmodel.LogResponse for com.google.android.datatransport.cct.internal.LogResponse (waitMillis = getNextRequestWaitMillis()).
package logmodel;

public class LogResponse {
    public final long waitMillis;

    public LogResponse(long waitMillis) {
        this.waitMillis = waitMillis;
    }
}
