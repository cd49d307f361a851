// Stand-in: the invented name mapmodel.MarkerSpec for com.google.android.gms.maps.model.MarkerOptions (play-services-maps is not served).
package mapmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class MarkerSpec implements Parcelable {
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
