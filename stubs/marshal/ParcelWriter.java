// Stand-in: the invented name marshal.ParcelWriter for SafeParcelWriter (the same class as safeparcel.SafeParcelWriter).
package marshal;

public class ParcelWriter extends safeparcel.SafeParcelWriter {
   private ParcelWriter() {
   }
}
