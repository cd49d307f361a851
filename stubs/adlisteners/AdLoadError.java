// Stand-in: the invented name adlisteners.AdLoadError for com.google.android.gms.ads.LoadAdError; the loaders hand out this one, which is also a v3.j_2.
package adlisteners;

public class AdLoadError extends v3.j_2 {

    public AdLoadError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
