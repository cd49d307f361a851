/*
 * An immutable value for one location reading, with equality, hashing and text built over its four
 * fields.
 */
package app.ui;

import app.runtime.Checks;

public final class LocationModel {
    public final double altitude;
    public final float bearing;
    public final double latitude;
    public final double longitude;

    public LocationModel(double longitude, double latitude, float bearing, double altitude) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.bearing = bearing;
        this.altitude = altitude;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationModel)) {
            return false;
        }
        LocationModel locationModel = (LocationModel) other;
        // Fields are compared in the order longitude, latitude, bearing, altitude, and the first
        // mismatch returns false.
        if (!Checks.areEqual(this.longitude, locationModel.longitude)) {
            return false;
        }
        if (!Checks.areEqual(this.latitude, locationModel.latitude)) {
            return false;
        }
        if (!Checks.areEqual(this.bearing, locationModel.bearing)) {
            return false;
        }
        if (!Checks.areEqual(this.altitude, locationModel.altitude)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each double is folded to an int by XOR-ing its high and low 32 bits. The results are
        // combined as ((lon*31 + lat)*31 + bearingBits)*31 + alt. For example, all four fields at
        // 0.0 hash to 0.
        long doubleToLongBits = Double.doubleToLongBits(this.longitude);
        long doubleToLongBits2 = Double.doubleToLongBits(this.latitude);
        long doubleToLongBits3 = Double.doubleToLongBits(this.altitude);
        int result = (Float.floatToIntBits(this.bearing) + ((((int) (doubleToLongBits ^ (doubleToLongBits >>> 32))) * 31) + ((int) ((doubleToLongBits2 >>> 32) ^ doubleToLongBits2))) * 31) * 31;
        return result + ((int) ((doubleToLongBits3 >>> 32) ^ doubleToLongBits3));
    }

    @Override
    public String toString() {
        // The output looks like "LocationModel(longitude=1.0, latitude=2.0, bearing=0.0,
        // altitude=3.0)".
        StringBuilder builder = new StringBuilder("LocationModel(longitude=");
        builder.append(this.longitude);
        builder.append(", latitude=");
        builder.append(this.latitude);
        builder.append(", bearing=");
        builder.append(this.bearing);
        builder.append(", altitude=");
        builder.append(this.altitude);
        builder.append(')');
        return builder.toString();
    }
}
