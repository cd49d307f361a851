// Stand-in: the invented name adsapi.ResponseInfo for com.google.android.gms.ads.ResponseInfo (play-services-ads is not served).
package adsapi;

import app.ads.IResponseInfo;

public class ResponseInfo {
   public final IResponseInfo info;

   public ResponseInfo(IResponseInfo info) {
      this.info = info;
   }
}
