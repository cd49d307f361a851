// Stand-in: the invented name app.ads.AesSivPrimitiveFactory for the PrimitiveFactory of Tink's
// AesSivKeyManager (its getPrimitive is not called by any caller).
package app.ads;

public final class AesSivPrimitiveFactory extends PrimitiveFactory {
   public AesSivPrimitiveFactory(Class<?> primitiveClass) {
      super(primitiveClass);
   }
}
