// Stand-in: the invented name app.ads.AdapterResponseInfoCreator for the Mobile Ads SDK's generated safe-parcel creator of its error parcel.
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdapterResponseInfoCreator implements Parcelable.Creator<AdapterResponseInfo> {
   @Override
   public AdapterResponseInfo createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      int code = 0;
      String message = null;
      String domain = null;
      AdapterResponseInfo cause = null;
      IBinder binder = null;
      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch (SafeParcelReader.getFieldId(header)) {
            case 1: code = SafeParcelReader.readInt(parcel, header); break;
            case 2: message = SafeParcelReader.createString(parcel, header); break;
            case 3: domain = SafeParcelReader.createString(parcel, header); break;
            case 4: cause = SafeParcelReader.createParcelable(parcel, header, AdapterResponseInfo.CREATOR); break;
            case 5: binder = SafeParcelReader.readIBinder(parcel, header); break;
            default: SafeParcelReader.skipUnknownField(parcel, header);
         }
      }
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new AdapterResponseInfo(code, message, domain, cause, binder);
   }

   @Override
   public AdapterResponseInfo[] newArray(int size) {
      return new AdapterResponseInfo[size];
   }
}
