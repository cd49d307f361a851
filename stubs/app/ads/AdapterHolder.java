// Stand-in: the invented name app.ads.AdapterHolder for the Mobile Ads SDK's internal holder of a mediation adapter wrapper.
package app.ads;

public class AdapterHolder {
   public final Object adapterWrapper;

   public AdapterHolder(Object adapterWrapper) {
      this.adapterWrapper = adapterWrapper;
   }
}
