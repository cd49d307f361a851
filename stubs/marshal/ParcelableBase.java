// Stand-in: the invented name marshal.ParcelableBase for AbstractSafeParcelable (the same class as safeparcel.AbstractSafeParcelable).
package marshal;

public abstract class ParcelableBase extends safeparcel.AbstractSafeParcelable {
}
