// Stand-in: the invented name app.ads.PrimitiveFactory for com.google.crypto.tink.internal.PrimitiveFactory.
package app.ads;

public abstract class PrimitiveFactory {
   public final Class<?> primitiveClass;

   protected PrimitiveFactory(Class<?> primitiveClass) {
      this.primitiveClass = primitiveClass;
   }
}
