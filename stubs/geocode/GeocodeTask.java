// Stand-in: the invented name geocode.GeocodeTask for the offline reverse geocoder's start-up loader (a library not served here; plain: it keeps the context, and the offline lookup loads its data on first use).
package geocode;

import android.content.Context;

public final class GeocodeTask implements Runnable {
    public Context context;

    private GeocodeTask() {
    }

    @Override
    public void run() {
    }

    public static final class Holder {
        public static final GeocodeTask INSTANCE = new GeocodeTask();

        private Holder() {
        }
    }
}
