// Stand-in: the invented name runtime.ResultCallback for the Mobile Ads SDK's bundled FutureCallback (dispatchCallback = onSuccess).
package runtime;

public interface ResultCallback {
   void dispatchCallback(Object value);

   void onFailure(Throwable throwable);
}
