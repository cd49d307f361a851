// Stand-in: the invented name app.ads.AdapterException for the Mobile Ads SDK's internal mediation adapter exception.
package app.ads;

public class AdapterException extends Exception {
   public AdapterException(Throwable cause) {
      super(cause);
   }
}
