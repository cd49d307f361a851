/*
 * Wraps one int for parceling. writeToParcel opens an object, writes a fixed header int and then
 * the value, and closes the object using the start position that beginObject returned.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableInt extends marshal.ParcelableBase {
   public static final Parcelable.Creator<ParcelableInt> CREATOR = new ParcelableIntCreator();
   public final int value;

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int start = marshal.ParcelWriter.beginObject(parcel, 20293);
      int value = this.value;
      parcel.writeInt(262146);
      parcel.writeInt(value);
      marshal.ParcelWriter.finishObject(parcel, start);
   }

   public ParcelableInt(int value) {
      this.value = value;
   }
}
