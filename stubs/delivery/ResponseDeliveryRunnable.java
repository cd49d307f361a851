// Stand-in: the invented name delivery.ResponseDeliveryRunnable for Volley's ExecutorDelivery.ResponseDeliveryRunnable (plain: runs the follow-up runnable).
package delivery;

import app.ads.NetworkRequest;
import app.ads.RequestResult;

public class ResponseDeliveryRunnable implements Runnable {
   public final NetworkRequest<?> request;
   public final RequestResult<?> result;
   public final Runnable runnable;

   public ResponseDeliveryRunnable(NetworkRequest<?> request, RequestResult<?> result, Runnable runnable) {
      this.request = request;
      this.result = result;
      this.runnable = runnable;
   }

   @Override
   public void run() {
      // Unlike Volley's, this delivers nothing to the request; only runnable runs.
      if (runnable != null) {
         runnable.run();
      }
   }
}
