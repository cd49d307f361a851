/*
 * Drives MainActivity's compass page through Robolectric shadows. @Before installs the
 * rotation-vector and magnetic sensors, grants location permission and turns location on. start
 * stores the digitalView preference and builds the activity, and found digs the page out of the
 * navigation host. turn, field and locate then feed synthetic sensor events and GPS fixes, each
 * followed by virtual looper time, and the tests read the bound views and reflected private fields
 * of the dial. controller, activity and page are shared within a test, and @After closes the
 * static database instance so the next test gets a fresh one.
 */
package app.compass.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Vibrator;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;
import app.ads.DialogHost;
import app.catalog.DialogExitListener;
import app.compass.binding.CompassMainLandBinding;
import app.places.PlaceDao;
import app.ui.RateClickListener;
import app.places.PlaceData;
import androidx.recyclerview.widget.RecyclerView;
import com.pridatra.app.compass.catalog.CatalogFragment;
import com.pridatra.app.compass.database.LocationDatabase;
import java.util.concurrent.Executors;
import com.pridatra.app.compass.MainActivity;
import com.pridatra.app.compass.R;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Date;
import org.shredzone.commons.suncalc.MoonPosition;
import org.shredzone.commons.suncalc.SunPosition;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

/** The compass page (page 0 of the dashboard), driven from MainActivity through the shadows. */
@RunWith(RobolectricTestRunner.class)
public class CompassPageTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
    private final LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    private final Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
    private final Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
    /**
     * Null until start runs; found reassigns activity and page from the controller, which is why
     * tests call it again after a recreate or a back navigation.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private MainFragment page;

    @Before
    public void sensorsAndPermission() {
        // Sensors are added before the activity is built, so the page sees them when it starts;
        // the no-sensor test removes the rotation sensor before start for the same reason.
        shadowOf(sensors).addSensor(rotation);
        shadowOf(sensors).addSensor(magnetic);
        // With both permissions granted and location enabled, a plain start shows no dialog
        // (checked in the button test); the location-off test flips the enabled flag before start.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(locations).setLocationEnabled(true);
    }

    @After
    public void closeTheDatabase() {
        if (LocationDatabase.instance != null) {
            // An open still running on a background thread finishes first: a close during it deadlocks.
            LocationDatabase.instance.getOpenHelper().getWritableDatabase();
            LocationDatabase.instance.close();
        }
        // Cleared even when nothing was open, so each test's first getInstance starts from a null
        // instance.
        LocationDatabase.instance = null;
    }

    private void start(boolean digitalView) {
        // commit writes synchronously, so the flag is stored before the activity reads it; true
        // selects the classic dial, false the other dial.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("digitalView", digitalView).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        found();
    }

    private void found() {
        // Three seconds of virtual main-looper time let work posted or delayed during startup run
        // before the fragments are looked up.
        idle(3);
        activity = controller.get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        // The page is two child managers below the host: its first child fragment, then the
        // fragment tagged "f0", the tag a FragmentStateAdapter gives the item with id 0.
        page = (MainFragment) host.getChildFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("f0");
    }

    private static void idle(int seconds) {
        // idleFor moves the paused main looper's clock forward and runs the tasks that fall due
        // within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** A rotation-vector reading for a device lying flat with the given azimuth. */
    private void turn(double azimuth, int accuracy) {
        // A flat device at azimuth a is turned by -a about the z axis (azimuth grows clockwise, a
        // positive z rotation is anticlockwise seen from above); that turn's unit quaternion is
        // (0, 0, sin(-a/2), cos(-a/2)), so 60.5 degrees gives half = -0.528 rad and roughly (0, 0,
        // -0.504, 0.864).
        double half = Math.toRadians(-azimuth) / 2;
        // Sent to the rotation sensor's listeners only; the accuracy travels with the event, which
        // is how the calibration test opens and closes the dialog.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(rotation)
                .setValues(new float[] {0f, 0f, (float) Math.sin(half), (float) Math.cos(half)})
                .setAccuracy(accuracy).setTimestamp(1).build(), rotation);
        idle(1);
    }

    private void field(float x, float y, float z, int accuracy) {
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetic)
                .setValues(new float[] {x, y, z}).setAccuracy(accuracy).setTimestamp(1).build(), magnetic);
        idle(1);
    }

    private static Location fix(double latitude, double longitude, double altitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAltitude(altitude);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    private void locate(double latitude, double longitude, double altitude) {
        idle(11); // updates are asked for every 10 s
        // Delivered through the shadow location manager; the extra second of looper time lets the
        // page show it.
        shadowOf(locations).simulateLocation(fix(latitude, longitude, altitude));
        idle(1);
    }

    private String menuTitle() {
        return shadowOf(activity).getOptionsMenu().findItem(R.id.locationFragment).getTitle().toString();
    }

    private String text(TextView view) {
        return view.getText().toString();
    }

    private int degree() {
        String shown = text(page.binding.degreeText);
        // Drops the trailing degree sign and parses the rest: "352°" gives 352.
        return Integer.parseInt(shown.substring(0, shown.length() - 1));
    }

    @Test
    public void headingFollowsRotationVectorReadingsAndTheScreenRotation() {
        start(false);
        turn(60.5, SensorManager.SENSOR_STATUS_ACCURACY_HIGH);
        // An azimuth of 60.5 is shown as 60, while the dial keeps the fraction and turns the other
        // way: 360 - 60.5 = 299.5.
        assertEquals("60°", text(page.binding.degreeText));
        assertEquals(360 - 60.5f, page.binding.compassView.getAngle(), 0.05f);

        // With the display at ROTATION_90 the same reading is shown 90 degrees further on: 60 + 90
        // = 150.
        shadowOf(activity.getWindowManager().getDefaultDisplay()).setRotation(Surface.ROTATION_90);
        turn(60.5, SensorManager.SENSOR_STATUS_ACCURACY_HIGH);
        assertEquals("150°", text(page.binding.degreeText));
    }

    @Test
    public void theDialsTicksAreLaidOutUnturnedWhateverItsAngleAtAResize() throws ReflectiveOperationException {
        start(false);
        View dial = page.binding.compassView;
        // Taken before any reading has turned the dial.
        Point unturned = lastTick(dial);
        turn(15, SensorManager.SENSOR_STATUS_ACCURACY_HIGH);
        // the canvas turns the ticks by the angle when drawing: a resize now must not turn them too
        dial.layout(dial.getLeft(), dial.getTop(), dial.getRight() + 10, dial.getBottom() + 10);
        // Growing then shrinking back causes two size changes and ends at the first size, so the
        // tick must equal the one laid out before the turn.
        dial.layout(dial.getLeft(), dial.getTop(), dial.getRight() - 10, dial.getBottom() - 10);
        assertEquals(unturned, lastTick(dial));
    }

    /** The inner end of the last tick laid out. */
    private static Point lastTick(View dial) throws ReflectiveOperationException {
        Field end = dial.getClass().getDeclaredField("tickEndPoint");
        end.setAccessible(true);
        return (Point) end.get(dial);
    }

    @Test
    public void aLocationGivesItsTextsTheBearingToTheKaabaTheCityAndTheDeclinationCorrectedHeading() throws InterruptedException {
        start(false);
        locate(40.7128, -74.0060, 10.4);
        // lonText shows the latitude and locationText the longitude, each to two places (-74.0060
        // gives -74.01), and landText the altitude in whole metres (10.4 gives 10m).
        assertEquals("40.71", text(page.binding.lonText));
        assertEquals("-74.01", text(page.binding.locationText));
        assertEquals("10m", text(page.binding.landText));
        assertEquals("Qibla", text(page.binding.locationNameText));
        // great-circle initial course New York -> Kaaba: 58.48 degrees
        assertEquals(58, page.getThreshold());
        assertEquals(58.48, page.binding.compassView.getDegree(), 0.05);
        // the city is looked up off the main thread
        for (int i = 0; i < 200 && !"New York".equals(menuTitle()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("New York", menuTitle());

        // declination at New York is about -13 degrees: azimuth 5 shows as about 352
        turn(5.5, SensorManager.SENSOR_STATUS_ACCURACY_HIGH);
        int heading = degree();
        assertTrue("heading " + heading, heading >= 350 && heading <= 355);
        // The destination image turns by threshold minus heading: a heading of 352 gives 58 - 352
        // = -294.
        assertEquals(58 - heading, page.binding.imageDestination.getRotation(), 0f);
    }

    @Test
    public void facingTheTargetTurnsTheRingGreenAndVibrates() throws ReflectiveOperationException {
        start(false);
        locate(40.7128, -74.0060, 10);
        // The declination comes from the same model at the same moment, so the reading below can
        // be chosen to land on the target.
        float declination = new GeomagneticField(40.7128f, -74.0060f, 10f, System.currentTimeMillis()).getDeclination();
        turn(200, SensorManager.SENSOR_STATUS_ACCURACY_HIGH);
        assertEquals(Color.parseColor("#0F52BA"), ringColour());
        // Subtracting the declination makes the corrected heading 58.5, shown as 58 and equal to
        // the threshold; with a declination of -13 the raw azimuth would be 71.5.
        turn(58.5 - declination, SensorManager.SENSOR_STATUS_ACCURACY_HIGH);
        assertEquals("58°", text(page.binding.degreeText));
        // Meeting the threshold vibrates for 80 ms and switches the ring's colour.
        assertEquals(80, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertEquals(Color.parseColor("#18c92a"), ringColour());
    }

    private int ringColour() throws ReflectiveOperationException {
        View dial = page.binding.compassView;
        // Drawing first makes the paint hold the colour of the latest frame; ringPaint is private
        // and read by reflection.
        dial.draw(new Canvas(Bitmap.createBitmap(dial.getWidth(), dial.getHeight(), Bitmap.Config.ARGB_8888)));
        Field ring = dial.getClass().getDeclaredField("ringPaint");
        ring.setAccessible(true);
        return ((Paint) ring.get(dial)).getColor();
    }

    @Test
    @Config(qualifiers = "land")
    public void inLandscapeTheLocationTextsUseTheLandscapeLayout() {
        start(false);
        // The land qualifier loads the landscape layout, so the binding is its landscape subclass
        // and the same texts must still be filled.
        assertTrue(page.binding instanceof CompassMainLandBinding);
        locate(48.8566, 2.3522, 35);
        assertEquals("48.86", text(page.binding.lonText));
        assertEquals("2.35", text(page.binding.locationText));
        assertEquals("35m", text(page.binding.landText));
    }

    @Test
    public void withoutARotationSensorTheNoCompassDialogShowsAndTheDialFollowsTheSunOrMoon() {
        // Removed before start so the page is built without a rotation sensor.
        shadowOf(sensors).removeSensor(rotation);
        start(false);
        Dialog noCompass = ShadowDialog.getLatestDialog();
        assertTrue(noCompass.isShowing());
        assertEquals(View.GONE, page.binding.rateImage.getVisibility());

        locate(48.8566, 2.3522, 35);
        Date now = new Date();
        SunPosition sun = SunPosition.compute().on(now).at(48.8566, 2.3522).execute();
        double moon = MoonPosition.compute().on(now).at(48.8566, 2.3522).execute().getAzimuth();
        // the sun while it is up, else the moon (either one within a degree of the horizon)
        double altitude = sun.getAltitude();
        boolean nearerTheSun = Math.abs(degree() - sun.getAzimuth()) < Math.abs(degree() - moon);
        // Above 1 degree of altitude the sun is expected, below -1 the moon; in the band between,
        // the body nearer the shown heading is taken as expected.
        double expected = altitude > 1 || (altitude > -1 && nearerTheSun) ? sun.getAzimuth() : moon;
        // degree() is whole degrees, so the comparison allows 1.5.
        assertEquals(expected, degree(), 1.5);
    }

    @Test
    public void theClassicDialPointsAtTheSelectedPlace() {
        // a last known location is shown at once
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(48.8566, 2.3522, 35));
        start(true);
        // digitalView true shows the classic dial and hides the other.
        assertEquals(View.VISIBLE, page.binding.compassViewClassic.getVisibility());
        assertEquals(View.GONE, page.binding.compassView.getVisibility());
        assertEquals("48.86", text(page.binding.lonText));
        // Paris to the Kaaba is an initial course of 119.16 degrees, applied from the last known
        // fix before any update arrives.
        assertEquals(119.16, page.binding.compassViewClassic.getDegree(), 0.05);

        // PlaceData takes the longitude before the latitude, as the Paris to New York course below
        // bears out.
        page.viewModel.selectedPlace.setValue(
                new PlaceData(1, 0, "New York", "United States", "", -74.0060, 40.7128, 1));
        idle(1);
        // Paris -> New York: 291.79 degrees
        assertEquals(291.79, page.binding.compassViewClassic.getDegree(), 0.05);
        // The threshold follows the chosen place: 291.79 gives 291.
        assertEquals(291, page.getThreshold());
        assertEquals("New York", text(page.binding.locationNameText));
    }

    @Test
    public void magneticReadingsGiveFieldAndAccuracyAndOpenThenCloseTheCalibrationDialog() {
        start(false);
        field(30f, 40f, 0f, SensorManager.SENSOR_STATUS_ACCURACY_LOW);
        // The field strength is the vector's length: sqrt(30² + 40² + 0²) = 50.
        assertEquals("50 µT", text(page.binding.magneticFieldText));
        // A LOW accuracy shows as 50% in both the text and the progress bar and opens the
        // calibration dialog; HIGH later shows as 100%.
        assertEquals("50%", text(page.binding.accuracyText));
        assertEquals(50, page.binding.accuracyProgress.getProgress());
        Dialog calibration = ShadowDialog.getLatestDialog();
        assertTrue(calibration.isShowing());
        assertEquals(app.getString(R.string.calibre_d),
                text((TextView) calibration.findViewById(R.id.text_dialog)));

        field(30f, 40f, 0f, SensorManager.SENSOR_STATUS_ACCURACY_HIGH);
        // A HIGH magnetic reading closes the dialog; the 100% text is checked after a HIGH
        // rotation reading.
        assertFalse(calibration.isShowing());
        turn(10, SensorManager.SENSOR_STATUS_ACCURACY_HIGH);
        assertEquals("100%", text(page.binding.accuracyText));

        // a low rotation-vector accuracy opens it too, and a high one closes it
        turn(10, SensorManager.SENSOR_STATUS_ACCURACY_LOW);
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        turn(10, SensorManager.SENSOR_STATUS_ACCURACY_HIGH);
        assertFalse(again.isShowing());

        // after a screen rotation it opens on the new activity, not on the destroyed one
        controller.recreate();
        found();
        field(30f, 40f, 0f, SensorManager.SENSOR_STATUS_ACCURACY_LOW);
        // The dialog's context is a wrapper, so its base context is what is compared with the new
        // activity.
        assertEquals(activity, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
    }

    @Test
    public void theLocationOffDialogOpensTheLocationSettings() {
        shadowOf(locations).setLocationEnabled(false);
        start(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Its OK button both starts the location-source settings screen and dismisses the dialog.
        dialog.findViewById(R.id.ok).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void eachRefreshControlAppliesTheNewLocationToTheTextsAndTheDial() {
        start(false);
        locate(48.8566, 2.3522, 35);
        // later locations wait for a refresh: the fab, the extra button and a click on either dial
        View[] retries = {page.binding.fab, page.binding.extraButton, page.binding.compassView,
                page.binding.compassViewClassic};
        // Each fix sits at longitude 10 with altitude 0; round i pairs the i-th fix with the i-th
        // control.
        double[] latitudes = {40.7128, -33.8688, 35.6762, 51.5};
        // great-circle initial course from (latitude, 10) to the Kaaba
        double[] bearings = {118.36, 31.58, 110.63, 131.15};
        String shown = "48.86";
        double dial = 119.16;
        // Each round a new fix leaves the texts and dial at the previous values until a click on
        // one control applies it: in round 0, 40.7128 stays behind 48.86 and 119.16 until the fab
        // is clicked, then shows 40.71, 118.36 and a threshold of 118.
        for (int i = 0; i < retries.length; i++) {
            locate(latitudes[i], 10, 0);
            assertEquals(shown, text(page.binding.lonText));
            assertEquals(dial, page.binding.compassView.getDegree(), 0.05);
            retries[i].performClick();
            idle(1);
            // Locale.ENGLISH keeps the decimal separator a dot whatever the default locale.
            shown = String.format(java.util.Locale.ENGLISH, "%.2f", latitudes[i]);
            dial = bearings[i];
            assertEquals(shown, text(page.binding.lonText));
            assertEquals(dial, page.binding.compassView.getDegree(), 0.05);
            assertEquals((int) dial, page.getThreshold());
        }
    }

    @Test
    public void aPlaceChosenInTheCatalogIsTheTargetOfTheLabelTheBearingAndTheDial() throws Exception {
        // Cleared so getInstance builds a new database for this test.
        LocationDatabase.instance = null;
        PlaceDao dao = LocationDatabase.companion.getInstance(app).placeDao();
        // The insert runs on another thread and get blocks until it is done, so the row exists
        // before the activity starts.
        Executors.newSingleThreadExecutor().submit(() ->
                dao.insert(new PlaceData(0, 0, "Oslo", "Norway", "", 10.7522, 59.9139, 0))).get();
        // Paris as the last known fix gives the Kaaba course of 119.16 until a place is chosen.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(48.8566, 2.3522, 35));
        start(false);
        assertEquals("Qibla", text(page.binding.locationNameText));

        page.binding.optionButton.performClick();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        // Runs the pending navigation now, so the primary navigation fragment is already the
        // catalog.
        host.getChildFragmentManager().executePendingTransactions();
        CatalogFragment catalog = (CatalogFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = catalog.binding.recyclerView;
        // The list fills from the database off the test's flow; until waits for its first row.
        until(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Waits until the adapter's current list shows the first place with selected equal to 1.
        until(() -> ((PlaceData) catalog.adapter.getCurrentList().get(0)).selected == 1);
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Back returns to the compass page, which is looked up again since it may be a new
        // fragment.
        found();
        until(() -> "Oslo".equals(text(page.binding.locationNameText)));
        idle(2);
        // Paris -> Oslo: 20.50 degrees
        assertEquals("Oslo", text(page.binding.locationNameText));
        // The threshold is the course cut to 20; the dial keeps the fraction.
        assertEquals(20, page.getThreshold());
        assertEquals(20.50, page.binding.compassView.getDegree(), 0.05);

        // the null of the catalog's opening may be handled after the chosen place has come: it still wins
        PlaceData oslo = page.viewModel.selectedPlace.getValue();
        // Setting null then Oslo replays that late arrival; the last value, the place, must decide
        // all three.
        page.viewModel.selectedPlace.setValue(null);
        page.viewModel.selectedPlace.setValue(oslo);
        idle(1);
        assertEquals("Oslo", text(page.binding.locationNameText));
        assertEquals(20, page.getThreshold());
        assertEquals(20.50, page.binding.compassView.getDegree(), 0.05);

        // with no place at all, all three go back to the Kaaba
        page.viewModel.selectedPlace.setValue(null);
        idle(1);
        assertEquals("Qibla", text(page.binding.locationNameText));
        // Back to the Paris to Kaaba course: 119.16, cut to 119.
        assertEquals(119, page.getThreshold());
        assertEquals(119.16, page.binding.compassView.getDegree(), 0.05);
    }

    private static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Up to 250 tries 20 ms apart, about 5 s of real time, running main-looper tasks after
        // each sleep so results posted from background threads land; the final assert fails the
        // test if the condition did not come true.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void eachButtonAndMenuItemDoesWhatItsListenerSays() {
        start(false);
        // With sensors, permission and location as set up, starting shows no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        page.binding.rateImage.performClick();
        assertEquals("market://details?id=" + app.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());

        page.binding.optionButton.performClick();
        assertEquals(R.id.catalogFragment, nav.getCurrentDestination().getId());
        // Opening the catalog from the option button also clears the selected place.
        assertNull(page.viewModel.selectedPlace.getValue());
        nav.popBackStack();
        page.binding.removeAdsLayout.performClick();
        assertEquals(R.id.buyFragment, nav.getCurrentDestination().getId());
        nav.popBackStack();
        // Each menu item navigates to the destination with its own id; popping back returns to the
        // compass page before the next click.
        for (int item : new int[] {R.id.locationFragment, R.id.catalogFragment, R.id.settingsFragment}) {
            shadowOf(activity).clickMenuItem(item);
            assertEquals(item, nav.getCurrentDestination().getId());
            nav.popBackStack();
        }
    }

    @Test
    public void backShowsTheRateDialogWithItsFourButtons() {
        start(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(1);
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        // The dialog keeps the app open instead of finishing it.
        assertFalse(activity.isFinishing());
        // Each listener's kind is checked as it stands: 0 on the animation, 1 on the rate button,
        // 2 on never, and 1 for the exit listener.
        assertEquals(0, ((RateClickListener) listener(rate, R.id.rate_anim)).kind);
        assertEquals(1, ((RateClickListener) listener(rate, R.id.rate_button)).kind);
        // the two that quit end in System.exit: their listeners are followed, not clicked
        RateClickListener never = (RateClickListener) listener(rate, R.id.never);
        assertEquals(2, never.kind);
        // Both quitting listeners hold a DialogHost tied to this activity, reached through its
        // context and activity fields.
        assertSame(activity, ((DialogHost) never.context).context);
        DialogExitListener exit = (DialogExitListener) listener(rate, R.id.exit);
        assertEquals(1, exit.kind);
        assertSame(activity, ((DialogHost) exit.fragment).activity);
    }

    private static View.OnClickListener listener(Dialog dialog, int id) {
        View view = dialog.findViewById(id);
        // The shadow returns the listener set on the view without clicking it.
        return shadowOf(view).getOnClickListener();
    }

    @Test
    public void theRateDialogsRateViewStoresTheFlagAndOpensTheWebListingWithoutAStore() {
        start(false);
        String web = "http://play.google.com/store/apps/details?id=" + app.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web URL gets a resolving activity; with checkActivities on, starting an intent
        // that nothing resolves throws, which stands for a device without a store app.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(app).checkActivities(true);
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(1);
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.rate_anim).performClick();
        // A click on the rate animation stores dontshowagain, starts the web listing and dismisses
        // the dialog.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("dontshowagain", false));
        assertEquals(web, shadowOf(app).getNextStartedActivity().getDataString());
        assertFalse(rate.isShowing());
    }

    @Test
    public void withTheFlagStoredBackLeavesTheAppWithoutTheDialog() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("dontshowagain", true).commit();
        start(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        // With the flag stored, back finishes the activity only after a delay: not at once, but
        // within a second of looper time, and no dialog appears.
        assertFalse(activity.isFinishing());
        idle(1);
        assertTrue(activity.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
