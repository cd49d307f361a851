// Stand-in: the obfuscated GMA name com.google.android.gms.internal.ads.n0_2 for the Mobile Ads SDK's bundled Futures helpers
// (i = submit, l = withTimeout, j = catching with a fallback value, p = whenAllComplete).
package com.google.android.gms.internal.ads;

import app.ads.ChainedFuture;
import app.ads.PendingResult;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class n0_2 {
   private n0_2() {
   }

   public static ChainedFuture i(Callable<?> task, Executor executor) {
      ChainedFuture future = new ChainedFuture();
      executor.execute(() -> {
         try {
            future.k(task.call());
         } catch (Throwable t) {
            future.l(t);
         }
      });
      return future;
   }

   /**
    * Fails the input future itself and returns it, whereas Guava's withTimeout returns a new
    * future and cancels the input.
    */
   public static Object l(ChainedFuture future, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
      scheduler.schedule(() -> future.l(new TimeoutException()), timeout, unit);
      return future;
   }

   /**
    * Ignores type: any failure gives the fallback, unlike Guava's catching, which handles only
    * failures of that type.
    */
   public static Object j(ChainedFuture future, Class<Throwable> type, Object fallback, Executor executor) {
      ChainedFuture result = new ChainedFuture();
      future.a(() -> {
         try {
            result.k(future.get());
         } catch (Exception e) {
            result.k(fallback);
         }
      }, executor);
      return result;
   }

   public static Combiner p(List<?> futures) {
      return new Combiner(futures);
   }

   // whenAllComplete's combiner: calls the callable once every future is done.
   public static final class Combiner {
      public final List<?> futures;

      Combiner(List<?> futures) {
         this.futures = futures;
      }

      public PendingResult b(Callable<?> callable, Executor executor) {
         ChainedFuture result = new ChainedFuture();
         int[] left = {futures.size()};
         Runnable finish = () -> executor.execute(() -> {
            try {
               result.k(callable.call());
            } catch (Throwable t) {
               result.l(t);
            }
         });
         if (futures.isEmpty()) {
            finish.run();
         }
         for (Object future : futures) {
            ((ChainedFuture) future).a(() -> {
               synchronized (left) {
                  if (--left[0] == 0) {
                     finish.run();
                  }
               }
            }, Runnable::run);
         }
         return result;
      }
   }
}
