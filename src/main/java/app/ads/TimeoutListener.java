/*
 * Decides when listener.onReady runs, based on config.mode and a configured delay. startTimeout
 * acts only when the flag is on and the mode is 2. A delay of 0 calls onReady at once; otherwise
 * it attaches a TimeoutCallback to result on executor and schedules a TimeoutTask. onSuccess and
 * onFailure are synchronized and act only while result is not done, cancelling the pending timer,
 * so only the first outcome counts. checkState calls onReady directly for modes 0 and 1.
 */
package app.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TimeoutListener implements TimeoutStarter, LifecycleListener, AdEventListener, FailureCallback {
   public final ReadyListener listener;
   public final ScheduledExecutorService scheduler;
   public final Executor executor;
   public final AdConfig config;
   public final com.google.android.gms.internal.ads.w8_2<Boolean> result = new com.google.android.gms.internal.ads.w8_2<>();
   public ScheduledFuture<?> timeoutFuture;

   public TimeoutListener(ReadyListener listener, AdConfig config, ScheduledExecutorService scheduler, Executor executor) {
      this.listener = listener;
      this.config = config;
      this.scheduler = scheduler;
      this.executor = executor;
   }

   @Override
   public final void onEvent(EventData data, String first, String second) {
   }

   @Override
   public final void startTimeout() {
      if (FlagRegistry.INSTANCE.reader.get(Flags.TIMEOUT_FLAG).booleanValue() && this.config.mode == 2) {
         if (this.config.timeoutMillis == 0) {
            this.listener.onReady();
         } else {
            // Waits for a success or failure, bounded by the configured delay.
            this.result.a(new tasks.CallbackRunner(this.result, new TimeoutCallback(this)), this.executor);
            // The future is kept so a later success or failure can cancel it; it stays null when
            // no delay was scheduled, which is why both callbacks check it before cancelling.
            this.timeoutFuture = this.scheduler.schedule(new tasks.TimeoutTask(this), this.config.timeoutMillis, TimeUnit.MILLISECONDS);
         }
      }

   }

   @Override
   public final synchronized void onFailure(AdFailureInfo error) {
      if (!this.result.isDone()) {
         if (this.timeoutFuture != null) {
            this.timeoutFuture.cancel(true);
         }

         this.result.l(new Exception());
      }

   }

   @Override
   public final synchronized void onSuccess() {
      if (!this.result.isDone()) {
         if (this.timeoutFuture != null) {
            this.timeoutFuture.cancel(true);
         }

         this.result.k(Boolean.TRUE);
      }

   }

   @Override
   public final void checkState() {
      int mode = this.config.mode;
      if (mode == 0 || mode == 1) {
         this.listener.onReady();
      }

   }

   @Override
   public final void onAdImpression() {
   }

   @Override
   public final void onAdClicked() {
   }

   @Override
   public final void onAdClosed() {
   }

   @Override
   public final void onAdShown() {
   }

   @Override
   public final void onPrepared() {
   }

   @Override
   public final void onCleared() {
   }
}
