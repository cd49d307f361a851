/*
 * Every get returns the boxed Integer -1; the constructor's kind argument is ignored.
 */
package app.ads;

public final class NegativeOneSupplier implements ValueSupplier {
   public NegativeOneSupplier(int kind) {
   }

   @Override
   public Object get() {
      return -1;
   }
}
