/*
 * Finds the city nearest to a coordinate from a CSV resource, which is loaded once into a lazily
 * created singleton. getInstance builds the instance on first call under the class lock. The
 * private constructor reads each four-field line into the city list, and getGeoInfo scans that
 * list with the haversine angle, keeping the smallest. A missing resource or a bad number leaves
 * the list empty, and a lookup then returns the query point with empty names.
 */
package geodata;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Offline reverse geocoder for when the Geocoder fails: the nearest city of the list shipped with
 * the app (geodata/cities.csv: city,country,latitude,longitude).
 */
public final class GeoLocator {
    private static GeoLocator instance;
    private final List<GeoInfo> cities = new ArrayList<>();

    public static synchronized GeoLocator getInstance() {
        if (instance == null) {
            instance = new GeoLocator();
        }
        return instance;
    }

    private GeoLocator() {
        InputStream stream = GeoLocator.class.getResourceAsStream("/geodata/cities.csv");
        if (stream == null) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // With split(","), a name that contains a comma gives more than four parts, so
                // that line is skipped rather than parsed.
                String[] parts = line.split(",");
                if (parts.length == 4) {
                    cities.add(new GeoInfo(parts[0], parts[1], Double.parseDouble(parts[2]), Double.parseDouble(parts[3])));
                }
            }
        } catch (IOException | NumberFormatException e) {
            // One unreadable number discards every city read so far, so a partly filled list is
            // never searched.
            cities.clear();
        }
    }

    /** The nearest listed city; empty names when the list is empty. */
    public GeoInfo getGeoInfo(double latitude, double longitude) {
        GeoInfo nearest = new GeoInfo("", "", latitude, longitude);
        // The comparison is strict, so on equal angles the city from the earlier line of the file
        // is kept.
        double best = Double.MAX_VALUE;
        for (GeoInfo city : cities) {
            double distance = angle(latitude, longitude, city.latitude, city.longitude);
            if (distance < best) {
                best = distance;
                nearest = city;
            }
        }
        return nearest;
    }

    /** Central angle between two points (haversine), in radians. */
    private static double angle(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        // Math.min caps a rounding overshoot above 1, which would make asin return NaN; this can
        // happen for nearly antipodal points.
        return 2 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    public static final class GeoInfo {
        public final String cityName;
        public final String countryName;
        public final double latitude;
        public final double longitude;

        public GeoInfo(String cityName, String countryName, double latitude, double longitude) {
            this.cityName = cityName;
            this.countryName = countryName;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }
}
