// Stand-in: the invented name app.ads.PendingCall for a Mobile Ads SDK internal queued call (target, argument, done flag).
package app.ads;

public class PendingCall {
   public final Target target;
   public final Object argument;
   public boolean done;

   public PendingCall(Target target, Object argument) {
      this.target = target;
      this.argument = argument;
   }

   // What the call runs.
   public interface Target {
      void call(Object argument);
   }
}
