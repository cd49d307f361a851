// Stand-in: the invented name app.ads.NetworkRequest for Volley's Request (the members ExecutorDelivery touches).
package app.ads;

public class NetworkRequest<T> {
   public final Object lock = new Object();
   public boolean responseDelivered;

   // As in Volley with its marker log off (the default): nothing is kept.
   public void addMarker(String tag) {
   }
}
