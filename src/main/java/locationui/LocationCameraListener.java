package locationui;

import com.google.android.gms.maps.GoogleMap;
import com.pridatra.app.compass.locationView.LocationFragment;

/**
 * The location screen's camera-move listener. Its body runs in OnCameraMoveStartedListenerStub,
 * which reads the fragment from here: a gesture leaves follow mode.
 */
public final class LocationCameraListener implements GoogleMap.OnCameraMoveStartedListener {
    public final LocationFragment fragment;

    public LocationCameraListener(LocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCameraMoveStarted(int reason) {
    }
}
