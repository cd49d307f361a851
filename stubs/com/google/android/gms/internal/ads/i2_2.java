// Stand-in: the obfuscated GMA name com.google.android.gms.internal.ads.i2_2 for a Mobile Ads SDK internal ad metadata source interface.
package com.google.android.gms.internal.ads;

import app.ads.AdMetadata;

public interface i2_2 {
   AdMetadata zzh();
}
