// Stand-in: the invented name app.ads.SignalConfigRegistry for the Mobile Ads SDK's internal signal configuration (entries by ad unit and slot).
package app.ads;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignalConfigRegistry {
   public final Map<String, Map<String, List<SignalEntry>>> entries = new HashMap<>();
   public Object settings;
}
