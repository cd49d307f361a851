/*
 * Runnable that either delivers a loaded native ad to its listener or tears down an ad's assets,
 * chosen by the mode given at construction. Mode 0 reads the template id from the presenter's
 * assets and calls onAdLoaded on the matching listener with the ad held for that template. Any
 * other mode releases the controller, then holds the assets lock while it destroys the web views
 * and clears the asset fields.
 */
package app.ads;

import android.os.RemoteException;

import java.util.Objects;

import logging.AdLogger;

/**
 * In mode 0 notifies the listener matching the loaded template; otherwise releases the ad's
 * resources.
 */
public final class NotifyAdLoadTask implements Runnable {
  public final int mode;
  public final NativeAdPresenter owner;

  public NotifyAdLoadTask(NativeAdPresenter handler, int channel) {
    mode = channel;
    // Both branches store the same presenter, so mode changes only what run does.
    switch (mode) {
      case 0: owner = handler; break;
      default: owner = handler; break;
    }
  }

  @Override public void run() {
    switch (mode) {
      case 0: {
        NativeAdPresenter ads = owner;
        Objects.requireNonNull(ads);

        try {
          // Each template case returns early when its listener is null, so nothing is recorded; an
          // unknown id only logs a message.
          switch (ads.assets.getTemplateId()) {
            case 2:
              if (ads.listeners.templateTwoListener != null) {
                ads.recordSource("Google", true);
                ads.listeners.templateTwoListener.onAdLoaded(ads.templateTwoAd.get());
                break;
              } else {
                return;
              }
            case 3:
              // Custom templates are keyed by custom template id, and the lookup runs twice: once
              // to check and once to call.
              if (ads.listeners.customTemplateListeners
                  .getOrDefault(ads.assets.getCustomTemplateId(), null) != null) {
                // Here the source is recorded only when AdChoices content exists, unlike templates
                // 1, 2 and 6.
                if (ads.assets.getAdChoicesContent() != null) {
                  ads.recordSource("Google", true);
                }
                
                NativeAdListeners listeners = ads.listeners;
                listeners.customTemplateListeners
                    .getOrDefault(ads.assets.getCustomTemplateId(), null)
                    .onAdLoaded(ads.customTemplateAd.get());
                break;
              } else {
                return;
              }
            case 6:
              if (ads.listeners.templateSixListener != null) {
                ads.recordSource("Google", true);
                ads.listeners.templateSixListener.onAdLoaded(ads.templateSixAd.get());
                break;
              } else {
                return;
              }
            case 1:
              if (ads.listeners.templateOneListener != null) {
                ads.recordSource("Google", true);
                ads.listeners.templateOneListener.onAdLoaded(ads.templateOneAd.get());
                break;
              } else {
                return;
              }
            case 7:
              if (ads.listeners.templateSevenListener != null) {
                // Template 7 calls its listener without recording a source.
                ads.listeners.templateSevenListener.onAdLoaded(ads.templateSevenAd.get());
                break;
              } else {
                return;
              }
            default:
              AdLogger.logMessage("Wrong native template id!");
          }
          return;
        } catch (RemoteException e) {
          AdLogger.logException("RemoteException when notifyAdLoad is called", e);
          return;
        }
      }
      default: {
        NativeAdPresenter ads = owner;
        // The controller is released outside the assets lock; only the asset clearing below is
        // synchronized.
        ads.controller.release();
        
        NativeAdAssets assets = ads.assets;
        // Locking on assets keeps code synchronized on the same object from seeing a half-cleared
        // set; each web view is destroyed before its reference is dropped, and the null checks
        // skip views already gone.
        synchronized (assets) {
          if (assets.firstWebView != null) {
            assets.firstWebView.destroy();
            assets.firstWebView = null;
          }
          if (assets.secondWebView != null) {
            assets.secondWebView.destroy();
            assets.secondWebView = null;
          }
          if (assets.thirdWebView != null) {
            assets.thirdWebView.destroy();
            assets.thirdWebView = null;
          }
          assets.mediaView = null;
          assets.textAssets.clear();
          assets.imageAssets.clear();
          assets.icon = null;
          assets.body = null;
          assets.callToAction = null;
          assets.advertiser = null;
          assets.store = null;
          assets.price = null;
          assets.starRating = null;
          assets.adChoicesIcon = null;
          assets.videoController = null;
          assets.mediaContent = null;
          assets.customData = null;
        }
      }
    }
  }
}
