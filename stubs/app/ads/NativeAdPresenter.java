// Stand-in: the invented name app.ads.NativeAdPresenter for the Mobile Ads SDK's internal native ad presenter (the parts NotifyAdLoadTask uses).
package app.ads;

import javax.inject.Provider;

public class NativeAdPresenter {
   public NativeAdAssets assets;
   public NativeAdListeners listeners;
   public Provider<Object> templateOneAd;
   public Provider<Object> templateTwoAd;
   public Provider<Object> templateSixAd;
   public Provider<Object> templateSevenAd;
   public Provider<Object> customTemplateAd;
   public Controller controller;

   public void recordSource(String source, boolean fromSdk) {
   }

   // The ad's view controller.
   public interface Controller {
      void release();
   }
}
