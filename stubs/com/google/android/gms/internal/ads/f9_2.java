// Stand-in: the obfuscated GMA name com.google.android.gms.internal.ads.f9_2 for the GMA-bundled
// com.google.crypto.tink.proto.KeyData.KeyMaterialType (only SYMMETRIC is named by a caller).
package com.google.android.gms.internal.ads;

public enum f9_2 {
   SYMMETRIC
}
