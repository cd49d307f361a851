/*
 * Drives AddLocationFragment inside a live MainActivity, always reaching it from the catalog's add
 * button and then waiting until its map is ready. Setup grants both location permissions, sets a
 * last known GPS fix at 52.52, 13.40, and marks the app as purchased so that the add button opens
 * the screen directly. It also clears the database singleton, and teardown closes whatever
 * database was opened. Geocoder answers are set through Robolectric's geocoder shadow. The until
 * helper alternates main-looper time with real sleeps so that results posted from background
 * threads such as geocoding and Room can arrive.
 */
package com.pridatra.app.compass.addLocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.preference.PreferenceManager;
import app.places.PlaceData;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.pridatra.app.compass.MainActivity;
import com.pridatra.app.compass.R;
import com.pridatra.app.compass.catalog.CatalogFragment;
import com.pridatra.app.compass.database.LocationDatabase;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Adding a place on the map, reached from MainActivity through the catalog's add button. */
@RunWith(RobolectricTestRunner.class)
public class AddLocationFragmentTest {
    private MainActivity activity;
    private NavController nav;
    private FragmentManager fm;

    @Before
    public void start() {
        // Clearing the static instance keeps a database object from an earlier test from being
        // reused.
        LocationDatabase.instance = null;
        Context app = RuntimeEnvironment.getApplication();
        // With both permissions granted there is no prompt, and the map can turn on its
        // my-location layer, as the first test expects.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(52.52);
        here.setLongitude(13.40);
        here.setTime(System.currentTimeMillis());
        // The shadowed location manager hands this fix to the app as the current position, which
        // is where the map is expected to open.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // Written before the activity starts; with purchasedCo at yes, the catalog's add button
        // goes straight to add place, as CatalogFragmentTest checks.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("purchasedCo", "yes").commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs past the splash so the nav controller is on the main screen before any test
        // navigates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // This is the NavHostFragment's child manager, whose primary navigation fragment is always
        // the current destination's fragment.
        fm = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
    }

    @After
    public void close() {
        if (LocationDatabase.instance != null) {
            // An open still running on a background thread finishes first: a close during it deadlocks.
            LocationDatabase.instance.getOpenHelper().getWritableDatabase();
            LocationDatabase.instance.close();
        }
        // Reset even when no database was opened, so the next test starts from nothing.
        LocationDatabase.instance = null;
    }

    private AddLocationFragment open(String mapValue) {
        // A null value keeps whatever map_value is already stored, which the other tests use to
        // open with the default map type.
        if (mapValue != null) {
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("map_value", mapValue).commit();
        }
        nav.navigate(R.id.catalogFragment);
        // Committing the transaction at once makes the catalog and its binding exist before the
        // click.
        fm.executePendingTransactions();
        ((CatalogFragment) fm.getPrimaryNavigationFragment()).binding.actionButton.performClick();
        fm.executePendingTransactions();
        AddLocationFragment f = (AddLocationFragment) fm.getPrimaryNavigationFragment();
        // googleMap is only assigned some time after the view is created, so open waits for it
        // before returning.
        until(() -> f.googleMap != null);
        return f;
    }

    /**
     * Polls for up to five seconds of wall time; each round runs 20 ms of looper time and then
     * sleeps 20 ms of real time, and it fails with "timed out" rather than hanging.
     */
    private static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes an assertion failure, so the test stops instead of polling
                // on.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Every later lookup returns this single address until the shadow is set again; the expected
     * text "Bavaria, Munich, Marienplatz, Germany" shows the admin area, locality, feature name
     * and country being used in that order.
     */
    private static void answer(AddLocationFragment f) {
        Address munich = new Address(Locale.GERMANY);
        munich.setLocality("Munich");
        munich.setAdminArea("Bavaria");
        munich.setCountryName("Germany");
        munich.setFeatureName("Marienplatz");
        shadowOf(f.viewModel.geocoder).setFromLocation(Collections.singletonList(munich));
    }

    private static String text(AddLocationFragment f, int id) {
        // requireView throws if the fragment's view has already been destroyed.
        return ((android.widget.TextView) f.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void theMapOpensAtTheCurrentLocationInTheChosenMapType() {
        // The stored map_value "2" is read as the map type, and 2 is GoogleMap.MAP_TYPE_SATELLITE.
        AddLocationFragment f = open("2");
        // The camera reaches the fix only after the map is ready, so the test polls for the
        // latitude before checking the longitude and zoom.
        until(() -> f.googleMap.getCameraPosition().target.latitude == 52.52);
        assertEquals(13.40, f.googleMap.getCameraPosition().target.longitude, 0);
        assertEquals(7f, f.googleMap.getCameraPosition().zoom, 0);
        assertTrue(f.googleMap.isMyLocationEnabled());
        assertEquals(2, f.googleMap.getMapType()); // satellite
        // another screen on top destroys the view, and the map's observer goes with it
        nav.navigate(R.id.settingsFragment);
        fm.executePendingTransactions();
        assertFalse(f.viewModel.addressLabel.hasObservers());
        // The first pop leaves settings for a recreated add place, and the second goes back to the
        // catalog, so the next open starts from the catalog again.
        nav.popBackStack();
        nav.popBackStack();
        // Each reopen makes a new fragment that reads map_value again: 3 gives terrain and 1 gives
        // the normal type.
        assertEquals(3, open("3").googleMap.getMapType()); // terrain
        nav.popBackStack();
        assertEquals(1, open("1").googleMap.getMapType()); // default
    }

    @Test
    public void aLongPressDropsThenMovesTheMarkerAndFillsCoordinatesAndAddress() {
        AddLocationFragment f = open(null);
        answer(f);
        GoogleMap map = f.googleMap;
        // The marker is expected at the camera target, so moving the camera first decides where
        // the long press drops it.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(48.137, 11.575), 12f));
        f.mapView.performLongClick();
        assertNotNull(f.markerManager);
        assertEquals(new LatLng(48.137, 11.575), f.markerManager.getPosition());
        // The coordinates are shown in short decimal form, as 48.137 here and as 48.2 later rather
        // than a padded number.
        assertEquals("48.137", text(f, R.id.primary_coordinate_text));
        assertEquals("11.575", text(f, R.id.secondary_coordinate_text));
        // The geocoder answer arrives off the main thread, so the address text is polled for.
        until(() -> text(f, R.id.address_text).equals("Bavaria, Munich, Marienplatz, Germany"));

        Object first = f.markerManager;
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(48.2, 11.6), 12f));
        f.mapView.performLongClick();
        // A second long press moves the same marker object instead of adding one, and cameraTarget
        // follows it to 48.2, 11.6.
        assertSame(first, f.markerManager);
        assertEquals(new LatLng(48.2, 11.6), f.cameraTarget);
        assertEquals("48.2", text(f, R.id.primary_coordinate_text));

        // a point the geocoder knows nothing of shows "Not found!", not the last address
        shadowOf(f.viewModel.geocoder).setFromLocation(Collections.emptyList());
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(48.3, 11.7), 12f));
        f.mapView.performLongClick();
        // Polling covers the async lookup; an empty result has to replace the earlier Munich text.
        until(() -> text(f, R.id.address_text).equals("Not found!"));
    }

    @Test
    public void typedCoordinatesMoveTheMarkerAndBadOrZeroEntriesAreRefused() {
        AddLocationFragment f = open(null);
        // Text that can't be parsed, with an empty longitude, is dropped without a toast and
        // without a marker.
        f.binding.latitudeInput.setText("north");
        f.binding.longitudeInput.setText("");
        int toasts = ShadowToast.shownToastCount();
        f.binding.goButton.performClick();
        assertNull(f.markerManager);
        assertEquals(toasts, ShadowToast.shownToastCount());

        // A latitude of 0 is refused like a missing value, and this case does show the add_both
        // toast.
        f.binding.latitudeInput.setText("0");
        f.binding.longitudeInput.setText("11.5");
        f.binding.goButton.performClick();
        assertNull(f.markerManager);
        assertEquals(activity.getString(R.string.add_both), ShadowToast.getTextOfLatestToast());

        answer(f);
        // The longitude field still holds 11.5 from the step before.
        f.binding.latitudeInput.setText("48.1");
        f.binding.goButton.performClick();
        assertEquals(new LatLng(48.1, 11.5), f.markerManager.getPosition());
        assertEquals(new LatLng(48.1, 11.5), f.googleMap.getCameraPosition().target);
        // Typed coordinates zoom to 9, not to the 12 that the long-press tests set by hand.
        assertEquals(9f, f.googleMap.getCameraPosition().zoom, 0);
        // selectedName comes from the geocoded locality and is filled asynchronously.
        until(() -> "Munich".equals(f.selectedName));
        Object marker = f.markerManager;
        f.binding.latitudeInput.setText("47.5");
        f.binding.goButton.performClick();
        // A second typed position reuses the marker and moves both it and cameraTarget to 47.5,
        // 11.5.
        assertSame(marker, f.markerManager);
        assertEquals(new LatLng(47.5, 11.5), f.markerManager.getPosition());
        assertEquals(new LatLng(47.5, 11.5), f.cameraTarget);
    }

    @Test
    public void saveInsertsThePlaceWhichTheCatalogThenLists() {
        AddLocationFragment f = open(null);
        f.binding.saveButton.performClick(); // nothing picked yet
        // With nothing picked, save only warns with enter_address.
        assertEquals(activity.getString(R.string.enter_address), ShadowToast.getTextOfLatestToast());

        answer(f);
        f.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(48.137, 11.575), 12f));
        f.mapView.performLongClick();
        // Save is pressed only once the geocoded address is in, which is the state expected to
        // succeed.
        until(() -> !f.address.isEmpty());
        f.binding.saveButton.performClick();
        assertEquals(activity.getString(R.string.successful), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // the user looks at the toast before going back

        nav.popBackStack(); // Save stays on the map; back shows the catalog
        fm.executePendingTransactions();
        CatalogFragment catalog = (CatalogFragment) fm.getPrimaryNavigationFragment();
        // Room delivers the list from a background query, so the catalog's adapter is polled until
        // the row arrives.
        until(() -> catalog.adapter.getItemCount() == 1);
        // City, country and address info come from the geocoded Munich address, and the
        // coordinates come from the marker.
        PlaceData saved = (PlaceData) catalog.adapter.getCurrentList().get(0);
        assertEquals("Munich", saved.city);
        assertEquals("Germany", saved.country);
        assertEquals("Marienplatz", saved.addressInfo);
        assertEquals(48.137, saved.latitude, 0);
        assertEquals(11.575, saved.longitude, 0);
    }

    @Test
    public void cancelReturnsToTheCatalogWithoutSaving() {
        AddLocationFragment f = open(null);
        answer(f);
        // Without a camera move, the long press drops the marker wherever the map already points.
        f.mapView.performLongClick();
        until(() -> !f.address.isEmpty());
        f.binding.cancelButton.performClick();
        fm.executePendingTransactions();
        assertEquals(R.id.catalogFragment, nav.getCurrentDestination().getId());
        List<?>[] all = new List<?>[1];
        // Room's query LiveData runs only while observed; observeForever starts it without a
        // lifecycle, and an empty list shows that cancel inserted nothing.
        LocationDatabase.instance.placeDao().getAllPlaces().observeForever(l -> all[0] = l);
        until(() -> all[0] != null);
        assertTrue(all[0].isEmpty());
    }
}
