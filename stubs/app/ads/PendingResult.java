// Stand-in: the invented name app.ads.PendingResult for the Mobile Ads SDK's ListenableFuture-typed results.
package app.ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface PendingResult extends ListenableFuture<Object> {
}
