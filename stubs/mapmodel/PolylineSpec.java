// Stand-in: the invented name mapmodel.PolylineSpec for com.google.android.gms.maps.model.PolylineOptions (play-services-maps is not served).
package mapmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class PolylineSpec implements Parcelable {
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
