// Stand-in: the invented name app.ads.FailureReporter for the Mobile Ads SDK's internal exception reporter interface.
package app.ads;

public interface FailureReporter {
   void reportFailure(Exception exception);
}
