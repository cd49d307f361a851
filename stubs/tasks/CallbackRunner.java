// Stand-in: the invented name tasks.CallbackRunner for the Mobile Ads SDK's bundled Futures.CallbackListener (hands a done future's outcome to a callback).
package tasks;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import runtime.ResultCallback;

public final class CallbackRunner implements Runnable {
   public final Future<?> future;
   public final ResultCallback callback;

   public CallbackRunner(Future<?> future, ResultCallback callback) {
      this.future = future;
      this.callback = callback;
   }

   @Override
   public void run() {
      Object value;
      try {
         value = future.get();
      } catch (ExecutionException e) {
         callback.onFailure(e.getCause());
         return;
      } catch (InterruptedException | RuntimeException e) {
         callback.onFailure(e);
         return;
      }
      callback.dispatchCallback(value);
   }
}
