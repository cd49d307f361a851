/*
 * One-method callback receiving an AdFailureInfo; TimeoutListener implements it to settle its
 * pending result.
 */
package app.ads;

public interface FailureCallback {
   void onFailure(AdFailureInfo error);
}
