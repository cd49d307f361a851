package app.ui;

import android.content.Context;

/**
 * The location-settings check: a success reaches its StateListener through CallbackAdapter, and a
 * failure is resolved on the context's activity through MultiCallback (request code 101).
 */
public class LocationProvider {
    public final Context context;

    public LocationProvider(Context context) {
        this.context = context;
    }

    /**
     * Told whether the location settings are satisfied.
     */
    public interface StateListener {
        void onStateChanged(boolean enabled);
    }
}
