// Stand-in: the obfuscated GMA name com.google.android.gms.internal.ads.r9_2 for the GMA-bundled
// com.google.protobuf.UnsafeUtil (n = getObject; c = its MemoryAccessor, whose s = putObject).
package com.google.android.gms.internal.ads;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class r9_2 {
   public static final Accessor c = new Accessor(loadUnsafe());

   private r9_2() {
   }

   public static Object n(Object target, long offset) {
      return c.unsafe.getObject(target, offset);
   }

   private static Unsafe loadUnsafe() {
      try {
         Field field = Unsafe.class.getDeclaredField("theUnsafe");
         field.setAccessible(true);
         return (Unsafe) field.get(null);
      } catch (ReflectiveOperationException e) {
         // A reflection failure throws during class load, unlike protobuf's UnsafeUtil, which
         // leaves Unsafe unavailable.
         throw new IllegalStateException(e);
      }
   }

   public static final class Accessor {
      final Unsafe unsafe;

      Accessor(Unsafe unsafe) {
         this.unsafe = unsafe;
      }

      public void s(Object target, long offset, Object value) {
         this.unsafe.putObject(target, offset, value);
      }
   }
}
