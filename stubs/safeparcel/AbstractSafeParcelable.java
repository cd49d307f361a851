// Stand-in: the invented name safeparcel.AbstractSafeParcelable for com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable.
package safeparcel;

public abstract class AbstractSafeParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
