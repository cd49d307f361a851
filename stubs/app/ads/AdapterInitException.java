// Stand-in: the invented name app.ads.AdapterInitException for the Mobile Ads SDK's internal checked adapter-initialization exception.
package app.ads;

public class AdapterInitException extends Exception {
   public AdapterInitException(Throwable cause) {
      super(cause);
   }
}
