// Stand-in: com.google.android.gms.ads.LoadAdError (plain).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    /**
     * Unlike the library's LoadAdError, this constructor takes no cause or response info.
     */
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
