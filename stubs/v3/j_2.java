// Stand-in: the invented name v3.j_2 for com.google.android.gms.ads.LoadAdError (field b = the message).
package v3;

import com.google.android.gms.ads.LoadAdError;

public class j_2 extends LoadAdError {
    public final String b;

    public j_2(int code, String message, String domain) {
        super(code, message, domain);
        this.b = message;
    }
}
