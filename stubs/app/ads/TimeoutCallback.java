// Stand-in: the invented name app.ads.TimeoutCallback for the Mobile Ads SDK's internal FutureCallback on a TimeoutListener's result:
// success makes the listener ready.
package app.ads;

import runtime.ResultCallback;

public final class TimeoutCallback implements ResultCallback {
   public final TimeoutListener owner;

   public TimeoutCallback(TimeoutListener owner) {
      this.owner = owner;
   }

   @Override
   public void dispatchCallback(Object value) {
      owner.listener.onReady();
   }

   @Override
   public void onFailure(Throwable throwable) {
   }
}
