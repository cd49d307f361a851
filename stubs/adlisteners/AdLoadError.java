// Stand-in: the invented name adlisteners.AdLoadError for com.google.android.gms.ads.LoadAdError; the loaders hand out this one.
package adlisteners;

import com.google.android.gms.ads.LoadAdError;

public class AdLoadError extends LoadAdError {

    public AdLoadError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
