// Stand-in: the invented name app.ads.IResponseInfo for the Mobile Ads SDK's internal IResponseInfo binder interface.
package app.ads;

import android.os.IInterface;

public interface IResponseInfo extends IInterface {
}
