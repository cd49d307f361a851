// Stand-in: com.google.android.gms.ads.AdRequest (the served Mobile Ads 19.0.1 lacks the API the app calls; plain, no network).
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
