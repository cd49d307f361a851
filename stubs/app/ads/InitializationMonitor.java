// Stand-in: the invented name app.ads.InitializationMonitor for the Mobile Ads SDK's internal initialization tracker (adapter statuses by class name).
package app.ads;

import androidx.concurrent.futures.ResolvableFuture;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class InitializationMonitor {
   public boolean completed;
   public final long startTime;
   public final Executor executor;
   public final ResolvableFuture<Object> initFuture = ResolvableFuture.create();
   public final Map<String, Status> statuses = new ConcurrentHashMap<>();

   public InitializationMonitor(long startTime, Executor executor) {
      this.startTime = startTime;
      this.executor = executor;
   }

   public static void recordStatus(InitializationMonitor monitor, String name, boolean ready, String description, int latency) {
      monitor.statuses.put(name, new Status(ready, description, latency));
   }

   // An adapter's initialization status (AdapterStatus).
   public static final class Status {
      public final boolean ready;
      public final String description;
      public final int latency;

      public Status(boolean ready, String description, int latency) {
         this.ready = ready;
         this.description = description;
         this.latency = latency;
      }
   }
}
