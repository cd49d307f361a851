// Stand-in: the obfuscated GMA name com.google.android.gms.internal.ads.e_2, the synthetic constructor tag
// that generated builders take; it has no members.
package com.google.android.gms.internal.ads;

public final class e_2 {
   private e_2() {
   }
}
