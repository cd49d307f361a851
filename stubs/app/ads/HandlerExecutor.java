// Stand-in: the invented name app.ads.HandlerExecutor for Volley's ExecutorDelivery executor (posts onto a Handler).
package app.ads;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
   public final Handler handler;

   public HandlerExecutor(Handler handler) {
      this.handler = handler;
   }

   @Override
   public void execute(Runnable command) {
      handler.post(command);
   }
}
