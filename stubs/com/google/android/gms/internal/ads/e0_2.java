// Stand-in: the obfuscated GMA name com.google.android.gms.internal.ads.e0_2 for a GMA-bundled generated
// protobuf enum; a = forNumber. No caller names its constants, so none are written here.
package com.google.android.gms.internal.ads;

public enum e0_2 {
   ;

   private final int number;

   e0_2(int number) {
      this.number = number;
   }

   public static e0_2 a(int number) {
      for (e0_2 value : values()) {
         if (value.number == number) {
            return value;
         }
      }
      return null;
   }
}
