// Stand-in: com.google.android.gms.location.LocationRequest (Play services location, not served here), under the field names its callers use.
package com.google.android.gms.location;

public final class LocationRequest {
    /** Priority (102 = balanced power accuracy). */
    public int priority = 102;
    /** Interval in milliseconds. */
    public long q = 3600000L;
    /** Fastest interval in milliseconds. */
    public long r = 600000L;
    /** Whether the fastest interval was set explicitly. */
    public boolean s;
    /** Wait for an accurate location. */
    public boolean x;

    /** Checks an interval. */
    public static void p(long millis) {
        if (millis < 0) {
            throw new IllegalArgumentException("invalid interval: " + millis);
        }
    }

    /** Sets the priority. */
    public LocationRequest o(int priority) {
        this.priority = priority;
        return this;
    }
}
