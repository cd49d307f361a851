// Stand-in: the invented name app.ads.ValueSupplier for the Mobile Ads SDK's internal provider interface (javax.inject.Provider-like).
// Its one method goes by two names: NegativeOneSupplier writes get(), ContextHolder getConfig(); each falls back to the other.
package app.ads;

public interface ValueSupplier {
   default Object get() {
      return getConfig();
   }

   default Object getConfig() {
      return get();
   }
}
