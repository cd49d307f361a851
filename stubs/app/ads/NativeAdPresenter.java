// Stand-in: the invented name app.ads.NativeAdPresenter for the Mobile Ads SDK's internal native ad presenter (the parts NotifyAdLoadTask uses).
package app.ads;

public class NativeAdPresenter {
   public NativeAdAssets assets;
   public NativeAdListeners listeners;
   public ValueSupplier templateOneAd;
   public ValueSupplier templateTwoAd;
   public ValueSupplier templateSixAd;
   public ValueSupplier templateSevenAd;
   public ValueSupplier customTemplateAd;
   public Controller controller;

   public void recordSource(String source, boolean fromSdk) {
   }

   // The ad's view controller.
   public interface Controller {
      void release();
   }
}
