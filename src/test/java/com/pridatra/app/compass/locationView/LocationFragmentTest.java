/*
 * Runs the location screen inside a real MainActivity under Robolectric, with both location
 * permissions granted, a last known GPS fix at Berlin and the main looper advanced by hand. open()
 * reaches the screen through the drawer menu and stubs the fragment's geocoder with one Berlin
 * address. select stores a chosen place in the Room database from a worker thread, and until polls
 * a condition while driving the main looper. start and close reset LocationDatabase.instance
 * around each test, so each test builds its database on its own application.
 */
package com.pridatra.app.compass.locationView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.preference.PreferenceManager;
import app.places.PlaceData;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.navigation.NavigationView;
import com.pridatra.app.compass.MainActivity;
import com.pridatra.app.compass.R;
import com.pridatra.app.compass.database.LocationDatabase;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowSensor;

/** The location screen, opened from MainActivity's menu, on locations the test gives. */
@RunWith(RobolectricTestRunner.class)
public class LocationFragmentTest {
    /**
     * Kept so the sensor test can recreate the activity; activity is then reassigned to the new
     * instance.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ShadowLocationManager locations;

    @Before
    public void start() {
        // Dropping any singleton left by an earlier test makes the first getInstance build a
        // database on this test's application.
        LocationDatabase.instance = null;
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // The first fix the screen can read is 52.52, 13.405 at 34 m, the values the first test
        // expects before any simulated update.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, at(52.52, 13.405, 34));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @After
    public void close() {
        if (LocationDatabase.instance != null) {
            // An open still running on a background thread finishes first: a close during it deadlocks.
            LocationDatabase.instance.getOpenHelper().getWritableDatabase();
            LocationDatabase.instance.close();
        }
        LocationDatabase.instance = null;
    }

    /**
     * Both the wall-clock time and the elapsed-realtime stamp are set to now, so the fix is
     * current by either clock.
     */
    private static Location at(double lat, double lon, double alt) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setAltitude(alt);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return l;
    }

    /**
     * performIdentifierAction runs the menu item as a tap would. executePendingTransactions then
     * commits the navigation at once, so the primary navigation fragment is already the
     * LocationFragment.
     */
    private LocationFragment open() {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu()
                .performIdentifierAction(R.id.locationFragment, 0);
        FragmentManager fm = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager();
        fm.executePendingTransactions();
        LocationFragment f = (LocationFragment) fm.getPrimaryNavigationFragment();
        Address berlin = new Address(Locale.GERMANY);
        berlin.setLocality("Berlin");
        berlin.setCountryName("Germany");
        berlin.setFeatureName("Mitte");
        // The geocoder belongs to the fragment's view model, so it can only be stubbed after the
        // fragment exists; reverse lookups then return this single address.
        shadowOf(f.viewModel.geocoder).setFromLocation(Collections.singletonList(berlin));
        return f;
    }

    /**
     * Gives up with an AssertionError after 5000 ms of real time. Each round advances the paused
     * main looper by 20 ms and sleeps 20 ms, so background work can finish and post its results to
     * the main thread.
     */
    private static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    /**
     * Blocks on the executor's future, so the row is stored when select returns and an insert
     * failure surfaces as an AssertionError. The call passes lon before lat.
     */
    private static void select(String city, double lat, double lon) {
        try {
            Executors.newSingleThreadExecutor().submit(() -> LocationDatabase.companion.getInstance(RuntimeEnvironment.getApplication()).placeDao()
                    .insert(new PlaceData(0, 0, city, "Germany", "", lon, lat, 1))).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void showsTheLocationItsAddressAndTheWayToTheTargetAndFollowsNewLocations() throws ReflectiveOperationException {
        LocationFragment f = open(); // a fresh install: no place selected yet
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.locationFragment, nav.getCurrentDestination().getId());
        // Coordinates and address arrive asynchronously, so each is awaited rather than read at
        // once.
        until(() -> text(f.binding.latitudeText).equals("52.52"));
        assertEquals("13.405", text(f.binding.longitudeText));
        assertEquals("34.0", text(f.binding.altitudeText));
        until(() -> text(f.binding.locationText).equals("Germany, Berlin, Mitte "));

        // no place selected: the target is the Kaaba, as the qibla; the dial points from Berlin to it
        until(() -> "Qibla".equals(f.placeName));
        assertEquals(136.68, f.binding.compassView.getDegree(), 0.1);
        // Madrid to the Kaaba is shown as 4603 whole kilometres with the "Km" unit label.
        locations.simulateLocation(at(40.4168, -3.7038, 650));
        until(() -> text(f.binding.latitudeText).equals("40.4168"));
        assertEquals("4603 Km", text(f.binding.degreeText));
        LatLng madrid = new LatLng(40.4168, -3.7038);
        assertEquals(madrid, f.map.getCameraPosition().target);
        // The line drawn runs from the current fix to the target's coordinates; mapList reads
        // GoogleMap's own lists by reflection.
        assertEquals(Arrays.asList(madrid, new LatLng(21.4225, 39.8262)), ((PolylineOptions) mapList(f, "polylines").get(0)).getPoints());
        assertEquals("Qibla", ((Marker) mapList(f, "markers").get(0)).getTitle());

        select("Munich", 48.137, 11.575);
        // The stored row reaches the fragment asynchronously, so the wait is on placeName
        // changing.
        until(() -> "Munich".equals(f.placeName));
        // the selected place takes over: the dial points from Madrid to Munich, about north-east
        assertEquals(49.6, f.binding.compassView.getDegree(), 0.1);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11)); // updates are asked for every 10 s
        locations.simulateLocation(at(52.0, 13.0, 50));
        // From (52, 13) to Munich (48.137, 11.575) the screen must show 442 Km; the wait ends once
        // that text appears.
        until(() -> text(f.binding.degreeText).equals("442 Km"));
        assertEquals("52.0", text(f.binding.latitudeText));
        assertEquals("13.0", text(f.binding.longitudeText));
        assertEquals("50.0", text(f.binding.altitudeText));
        // the map shows the way: centred on here, at street zoom
        assertEquals(new LatLng(52.0, 13.0), f.map.getCameraPosition().target);
        assertEquals(15f, f.map.getCameraPosition().zoom, 0);
    }

    /** The lines or markers that the map stand-in keeps. */
    private static java.util.List<?> mapList(LocationFragment f, String name) throws ReflectiveOperationException {
        // getDeclaredField looks only at fields declared on GoogleMap itself; a wrong name throws
        // NoSuchFieldException out of the test.
        Field field = GoogleMap.class.getDeclaredField(name);
        field.setAccessible(true);
        return (java.util.List<?>) field.get(f.map);
    }

    @Test
    public void theDistanceIsInMilesWhenTheUnitsSettingSaysSo() {
        // Stored with commit, which writes synchronously, before the screen opens so that the
        // first distance shown is already in miles.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("units", "2").commit();
        select("Munich", 48.137, 11.575);
        LocationFragment f = open();
        until(() -> "Munich".equals(f.placeName));
        // Captured so the wait can tell when the new fix has changed the text.
        String before = text(f.binding.degreeText);
        locations.simulateLocation(at(52.0, 13.0, 50));
        until(() -> !text(f.binding.degreeText).equals(before));
        // The same two points as the first test's 442 Km, which is about 274 miles.
        assertEquals("274 Mile", text(f.binding.degreeText));
    }

    @Test
    public void theIconTogglesFollowModeAndADragOnTheMapLeavesIt() {
        LocationFragment f = open();
        until(() -> f.map != null);
        f.binding.iconImage.performClick();
        assertTrue(f.followHeading);
        // The rotation is set by hand so the test can see that leaving follow mode resets it to 0.
        f.binding.iconImage.setRotation(30f);
        long t = SystemClock.uptimeMillis();
        // A down alone keeps follow mode; the move 50 px further on both axes counts as a drag and
        // ends it.
        f.binding.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(f.followHeading);
        f.binding.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 60, 0));
        assertFalse(f.followHeading);
        assertEquals(0f, f.binding.iconImage.getRotation(), 0);
    }

    @Test
    public void theScreenListensToTheRotationSensorWhileItIsOpen() {
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // Added before open, so the sensor exists when the screen registers for it.
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        shadowOf(sensors).addSensor(rotation);
        LocationFragment f = open();
        // The registered listener is the fragment's view model, not the fragment.
        assertTrue(shadowOf(sensors).hasListener(f.viewModel, rotation));
        // a quarter turn about the vertical axis
        float half = (float) Math.toRadians(-45);
        // Rotation-vector values are x, y and z times the sine of half the angle, followed by its
        // cosine, so half = -45° gives a -90° turn about z.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(rotation)
                .setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_HIGH)
                .setValues(new float[] {0f, 0f, (float) Math.sin(half), (float) Math.cos(half)}).build());
        until(() -> f.viewModel.azimuth.getValue() != null);

        // after a screen rotation, a low accuracy opens the calibration dialog on the new activity
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate builds a new MainActivity, so the field must follow it.
        activity = controller.get();
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(rotation)
                .setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_LOW)
                .setValues(new float[] {0f, 0f, (float) Math.sin(half), (float) Math.cos(half)}).build());
        // The dialog's context wraps an activity; comparing its base context with the new instance
        // shows that the dialog did not go to the destroyed one.
        assertEquals(activity, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());

        Navigation.findNavController(activity, R.id.nav_host_fragment).navigateUp();
        shadowOf(Looper.getMainLooper()).idle();
        // Leaving the screen must remove the view model's registration for every sensor.
        assertFalse(shadowOf(sensors).hasListener(f.viewModel));
    }
}
