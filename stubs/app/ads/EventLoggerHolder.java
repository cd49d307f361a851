// Stand-in: the invented name app.ads.EventLoggerHolder for the Mobile Ads SDK's internal holder of its event logger.
package app.ads;

public class EventLoggerHolder {
   public final Object logger;

   public EventLoggerHolder(Object logger) {
      this.logger = logger;
   }
}
