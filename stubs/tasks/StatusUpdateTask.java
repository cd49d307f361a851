// Stand-in: the invented name tasks.StatusUpdateTask for the Mobile Ads SDK's internal runnable posted after initialization succeeds
// (plain: the adapter start-up it runs in the SDK is not in this tree).
package tasks;

import app.ads.ContextHolder;

public final class StatusUpdateTask implements Runnable {
   public final ContextHolder holder;
   public final String status;

   public StatusUpdateTask(ContextHolder holder, String status) {
      this.holder = holder;
      this.status = status;
   }

   @Override
   public void run() {
   }
}
