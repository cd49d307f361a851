// Stand-in: the invented name app.ads.LazyProvider for the Mobile Ads SDK's bundled Dagger lazy provider (DoubleCheck).
package app.ads;

public interface LazyProvider {
   Object get();
}
