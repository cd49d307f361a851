// Stand-in: the invented name app.ads.PayloadConsumer for the Mobile Ads SDK's internal consumer interface.
package app.ads;

public interface PayloadConsumer {
   void consume(Object value);
}
