// Stand-in: the invented name tasks.TimeoutTask for the Mobile Ads SDK's internal timeout runnable: fails a pending TimeoutListener result.
package tasks;

import app.ads.TimeoutListener;

import java.util.concurrent.TimeoutException;

public final class TimeoutTask implements Runnable {
   public final TimeoutListener owner;

   public TimeoutTask(TimeoutListener owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      synchronized (owner) {
         if (!owner.result.isDone()) {
            owner.result.l(new TimeoutException());
         }
      }
   }
}
