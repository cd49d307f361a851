// Stand-in: the invented name a5.a_2 for MapView's lifecycle helper (DeferredLifecycleHelper): owns the map, hands it out once created, records the lifecycle state.
package a5;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public final GoogleMap map = new GoogleMap();
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** "created", "resumed", "paused" or "destroyed"; null before onCreate. */
    public String state;

    public void getMapAsync(OnMapReadyCallback callback) {
        if (state == null) {
            pending.add(callback);
        } else {
            handler.post(() -> callback.onMapReady(map));
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        state = "created";
        for (OnMapReadyCallback callback : pending) {
            handler.post(() -> callback.onMapReady(map));
        }
        pending.clear();
    }

    /** Runs a lifecycle step once the map is created (i_2 = resume). */
    public void c(Bundle savedInstanceState, i_2 step) {
        if (state != null) {
            step.run();
        }
    }
}
