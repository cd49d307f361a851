// Stand-in: the invented name app.ads.ResponseInfoProxy for the Mobile Ads SDK's internal IResponseInfo binder proxy.
package app.ads;

import android.os.IBinder;

public final class ResponseInfoProxy implements IResponseInfo {
   public final IBinder remote;

   public ResponseInfoProxy(IBinder remote) {
      this.remote = remote;
   }

   @Override
   public IBinder asBinder() {
      return remote;
   }
}
