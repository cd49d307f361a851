// Stand-in: the invented name app.ads.ParcelableIntCreator for a GMS generated safe-parcel creator of a one-int parcelable.
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableIntCreator implements Parcelable.Creator<ParcelableInt> {
   @Override
   public ParcelableInt createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      int value = 0;
      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         if (SafeParcelReader.getFieldId(header) == 2) {
            value = SafeParcelReader.readInt(parcel, header);
         } else {
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new ParcelableInt(value);
   }

   @Override
   public ParcelableInt[] newArray(int size) {
      return new ParcelableInt[size];
   }
}
