// Stand-in: the invented name app.ads.pk for the Mobile Ads SDK's internal ad request builder (d = the test device ids).
package app.ads;

import java.util.HashSet;

public final class pk {
    public final HashSet<String> d = new HashSet<>();
}
