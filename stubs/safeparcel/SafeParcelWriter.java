// Stand-in: the invented names safeparcel.SafeParcelWriter and marshal.ParcelWriter (a subclass) for
// com.google.android.gms.common.internal.safeparcel.SafeParcelWriter (private ctor): forwards, taking the header id as callers pass it.
package safeparcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class SafeParcelWriter {
   protected SafeParcelWriter() {
   }

   // As the real writer's object header: 0xFFFF0000 | id, then a length filled in by finishObjectHeader.
   public static int beginObjectHeader(Parcel parcel, int id) {
      parcel.writeInt(0xFFFF0000 | id);
      parcel.writeInt(0);
      return parcel.dataPosition();
   }

   public static void finishObjectHeader(Parcel parcel, int start) {
      com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, start);
   }

   public static int beginObject(Parcel parcel, int id) {
      return beginObjectHeader(parcel, id);
   }

   public static void finishObject(Parcel parcel, int start) {
      finishObjectHeader(parcel, start);
   }

   public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
      com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, id, value, writeNull);
   }

   public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
      com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
   }

   public static void writeIBinder(Parcel parcel, int id, IBinder value, boolean writeNull) {
      com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeIBinder(parcel, id, value, writeNull);
   }
}
