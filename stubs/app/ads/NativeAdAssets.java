// Stand-in: the invented name app.ads.NativeAdAssets for the Mobile Ads SDK's internal native ad asset holder.
package app.ads;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class NativeAdAssets {
   public int templateId;
   public String customTemplateId;
   public Object adChoicesContent;
   public AdWebView firstWebView;
   public AdWebView secondWebView;
   public AdWebView thirdWebView;
   public View mediaView;
   public final Map<String, Object> textAssets = new HashMap<>();
   public final Map<String, Object> imageAssets = new HashMap<>();
   public Object icon;
   public String body;
   public String callToAction;
   public String advertiser;
   public String store;
   public String price;
   public Double starRating;
   public Object adChoicesIcon;
   public Object videoController;
   public Object mediaContent;
   public Object customData;

   public synchronized int getTemplateId() {
      return templateId;
   }

   public synchronized String getCustomTemplateId() {
      return customTemplateId;
   }

   public synchronized Object getAdChoicesContent() {
      return adChoicesContent;
   }

   // The ad's web view.
   public interface AdWebView {
      void destroy();
   }
}
