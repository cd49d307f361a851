// Stand-in: the invented name v3.a_2 for com.google.android.gms.ads.AdError.
package v3;

import com.google.android.gms.ads.AdError;

public class a_2 extends AdError {

    public a_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
