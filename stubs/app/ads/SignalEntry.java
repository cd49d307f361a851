// Stand-in: the invented name app.ads.SignalEntry for a Mobile Ads SDK internal configured signal (name and value).
package app.ads;

public class SignalEntry {
   public final String name;
   public final Object value;

   public SignalEntry(String name, Object value) {
      this.name = name;
      this.value = value;
   }
}
