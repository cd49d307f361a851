// Stand-in: the invented name app.ads.SignalComponent for the Mobile Ads SDK's internal signal component (holds a lazy service provider).
package app.ads;

public class SignalComponent {
   public final Object serviceProvider;

   public SignalComponent(Object serviceProvider) {
      this.serviceProvider = serviceProvider;
   }
}
