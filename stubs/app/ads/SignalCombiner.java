// Stand-in: the invented name app.ads.SignalCombiner for the Mobile Ads SDK's internal callable that gathers finished signals.
package app.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public class SignalCombiner implements Callable<Object> {
   public final List<?> futures;

   public SignalCombiner(List<?> futures) {
      this.futures = futures;
   }

   @Override
   public Object call() throws Exception {
      List<Object> values = new ArrayList<>();
      for (Object future : futures) {
         values.add(((Future<?>) future).get());
      }
      return values;
   }
}
