/*
 * Holds one place row as a mutable object whose eight fields match the DAO's columns; only
 * timeMilli is fixed after construction. The main constructor and the three string setters run
 * null checks on city, country and addressInfo. The masked constructor swaps chosen arguments for
 * defaults before delegating to the main one, and the no-argument constructor calls it with every
 * bit set. equals and hashCode both cover all eight fields.
 */
package app.places;

import app.dbutil.HashUtil;
import app.util.Checks;

/**
 * A row of locations_table.
 */
public final class PlaceData {
    /**
     * PlaceDaoImpl inserts 0 here as NULL and uses this value as the key when updating.
     */
    public long locationId;

    /**
     * The masked constructor fills this with System.currentTimeMillis() when bit 2 is set.
     */
    public final long timeMilli;

    public String city;

    public String country;

    public String addressInfo;

    public double longitude;

    public double latitude;

    /**
     * The DAO reports the row with selected = 1 as the selected place, and clearSelection writes 0
     * to every row.
     */
    public int selected;

    public PlaceData() {
        // Mask 255 sets all eight bits, so every passed value is ignored: id 0, the current time,
        // the text null for the three strings, and 0 for both coordinates and selected.
        this(0L, 0L, null, null, null, 0, 0, 0,
                255);
    }

    public PlaceData(long locationId, long timeMilli, String city, String country,
                     String addressInfo, double longitude, double latitude, int selected) {
        Checks.checkNotNullParameter(city, "city");
        Checks.checkNotNullParameter(country, "country");
        Checks.checkNotNullParameter(addressInfo, "addressInfo");

        this.locationId = locationId;
        this.timeMilli = timeMilli;
        this.city = city;
        this.country = country;
        this.addressInfo = addressInfo;
        this.longitude = longitude;
        this.latitude = latitude;
        this.selected = selected;
    }

    // Arguments whose bit is set in mask take their default value.
    public PlaceData(long locationId, long timeMilli, String city, String country,
                     String addressInfo, double longitude, double latitude, int selected, int mask) {
        // Bits run from 1 for locationId to 0x80 for selected; for example, mask 0x06 keeps the
        // id, stamps the current time and sets city to the text null. String defaults are that
        // text, not Java null, so they pass the null checks. Bits 0x10 and 0x40 are tested with ==
        // 0 and the branches swapped, which gives the same result.
        this((mask & 1) != 0 ? 0L : locationId,
                (mask & 2) != 0 ? System.currentTimeMillis() : timeMilli,
                (mask & 4) != 0 ? "null" : city,
                (mask & 8) != 0 ? "null" : country,
                (mask & 0x10) == 0 ? addressInfo : "null",
                (mask & 0x20) != 0 ? 0 : longitude,
                (mask & 0x40) == 0 ? latitude : 0,
                (mask & 0x80) != 0 ? 0 : selected);
    }

    public final void setCity(String fat) {
        Checks.checkNotNullParameter(fat, "<set-?>");
        city = fat;
    }

    public final void setCountry(String country) {
        Checks.checkNotNullParameter(country, "<set-?>");
        this.country = country;
    }

    public final void setAddressInfo(String addressInfo) {
        Checks.checkNotNullParameter(addressInfo, "<set-?>");
        this.addressInfo = addressInfo;
    }

    /**
     * Fields are compared one at a time, and the first mismatch returns false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlaceData)) {
            return false;
        } else {
            PlaceData place = (PlaceData) other;
            if (locationId != place.locationId) {
                return false;
            } else if (timeMilli != place.timeMilli) {
                return false;
            } else if (!Checks.areEqual(city, place.city)) {
                return false;
            } else if (!Checks.areEqual(country, place.country)) {
                return false;
            } else if (!Checks.areEqual(addressInfo, place.addressInfo)) {
                return false;
            } else if (!Checks.areEqual(longitude, place.longitude)) {
                return false;
            } else if (!Checks.areEqual(latitude, place.latitude)) {
                return false;
            } else {
                return selected == place.selected;
            }
        }
    }

    /**
     * Seeds with (locationHash * 31 + timeHash) * 31; for example, locationId 1 and timeMilli 2
     * give (31 + 2) * 31 = 1023. The three strings, both coordinates and selected are then folded
     * in.
     */
    public int hashCode() {
        int locationHash = Long.hashCode(locationId);
        int timeHash = Long.hashCode(timeMilli);
        return ((
                HashUtil.combine(addressInfo,
                        HashUtil.combine(country, HashUtil.combine(city,
                                (locationHash * 31 + timeHash) * 31,
                                31),
                                31),
                        31) + Double.hashCode(longitude))
                * 31 + Double.hashCode(latitude))
                * 31 + selected;
    }

    public String toString() {
        return "PlaceData(locationId=" + locationId + ", timeMilli=" + timeMilli + ", city=" + city + ", country=" + country + ", addressInfo=" + addressInfo + ", longitude=" + longitude + ", latitude=" + latitude + ", selected=" + selected + ')';
    }
}
