// Stand-in: the obfuscated GMA name com.google.android.gms.internal.ads.b2_2 for a Mobile Ads SDK internal status listener interface.
package com.google.android.gms.internal.ads;

import app.ads.StatusUpdate;

public interface b2_2 {
   void b(StatusUpdate update);
}
