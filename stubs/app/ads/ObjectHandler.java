// Stand-in: the invented name app.ads.ObjectHandler for a Mobile Ads SDK internal one-argument handler interface.
package app.ads;

public interface ObjectHandler {
   void invoke(Object message);
}
