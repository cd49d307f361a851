// Stand-in: the invented name app.ads.EventLogger for the Mobile Ads SDK's internal event logger interface.
package app.ads;

public interface EventLogger {
   void log(int event, long value, Exception exception);
}
