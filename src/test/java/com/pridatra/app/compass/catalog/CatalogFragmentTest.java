/*
 * Drives CatalogFragment inside a live MainActivity against a Room database reached through
 * LocationDatabase's singleton, which is cleared before and closed after each test. Places are
 * inserted on a worker thread before the catalog opens. The list, row taps, long-press deletion
 * and the add button are then checked through the fragment's adapter, its RecyclerView holders,
 * the dialog shadows and the nav controller. The until helper mixes main-looper time with real
 * sleeps so that Room's background queries can reach the adapter. The add-button test sets
 * failNextLoad on MobileAdsSettingManager before opening the catalog, so that the catalog's first
 * ad load fails.
 */
package com.pridatra.app.compass.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import app.places.PlaceDao;
import app.places.PlaceData;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.pridatra.app.compass.MainActivity;
import com.pridatra.app.compass.R;
import com.pridatra.app.compass.database.LocationDatabase;
import java.time.Duration;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The catalog screen, opened from MainActivity on places inserted through the app's DAO. */
@RunWith(RobolectricTestRunner.class)
public class CatalogFragmentTest {
    private MainActivity activity;
    private NavController nav;
    private PlaceDao dao;

    @Before
    public void start() {
        // The singleton is cleared first, so getInstance builds the database that the activity
        // then shares with this dao.
        LocationDatabase.instance = null;
        dao = LocationDatabase.companion.getInstance(RuntimeEnvironment.getApplication()).placeDao();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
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
     * Room refuses queries on the main thread, so inserts run on a single-thread executor and
     * get() waits for them; any failure is rethrown as an AssertionError.
     */
    private void insert(String... cities) {
        try {
            Executors.newSingleThreadExecutor().submit(() -> {
                for (String city : cities) dao.insert(new PlaceData(0, 0, city, "C", "A", 1, 2, 0));
            }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the catalog without running the looper, so the rewarded ad's load has not answered yet. */
    private CatalogFragment open() {
        nav.navigate(R.id.catalogFragment);
        FragmentManager fm = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager();
        fm.executePendingTransactions();
        return (CatalogFragment) fm.getPrimaryNavigationFragment();
    }

    /**
     * Polls for up to five seconds of wall time, running 20 ms of looper time and then sleeping 20
     * ms per round, and fails with "timed out" rather than hanging.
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

    private static RecyclerView.ViewHolder row(CatalogFragment f, int position) {
        RecyclerView list = f.binding.recyclerView;
        // A holder exists only after the adapter's new list is applied and a layout pass has run,
        // so it is polled for.
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void listsThePlacesAndATapMakesThatOneTheOnlySelectedTarget() {
        insert("Oslo", "Rome");
        CatalogFragment f = open();
        until(() -> f.adapter.getItemCount() == 2);
        // The title is city, then ", " and country, then a newline and the address field.
        assertEquals("Oslo, C\nA", ((TextView) row(f, 0).itemView.findViewById(R.id.title_text)).getText().toString());
        assertEquals("Rome, C\nA", ((TextView) row(f, 1).itemView.findViewById(R.id.title_text)).getText().toString());

        // A tap marks its row as selected (1); the second tap moves the mark to Rome and clears
        // Oslo's.
        row(f, 0).itemView.performClick();
        until(() -> ((PlaceData) f.adapter.getCurrentList().get(0)).selected == 1);
        row(f, 1).itemView.performClick();
        until(() -> ((PlaceData) f.adapter.getCurrentList().get(1)).selected == 1
                && ((PlaceData) f.adapter.getCurrentList().get(0)).selected == 0);
        PlaceData[] target = new PlaceData[1];
        // getSelectedPlace is observed without a lifecycle and is expected to return the one row
        // marked selected.
        dao.getSelectedPlace().observeForever(p -> target[0] = p);
        until(() -> target[0] != null);
        assertEquals("Rome", target[0].city);
    }

    @Test
    public void aLongPressAsksThenDeletesButNeverPlaceOne() {
        insert("Oslo", "Rome");
        CatalogFragment f = open();
        until(() -> f.adapter.getItemCount() == 2);

        // Long-pressing the first row, Oslo, shows no dialog at all, so that row can't be deleted
        // this way.
        row(f, 0).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        row(f, 1).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(ask);
        // Confirming the dialog deletes Rome, and the adapter is polled until one row is left.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> f.adapter.getItemCount() == 1);
        assertEquals("Oslo", ((PlaceData) f.adapter.getCurrentList().get(0)).city);

        // the list emptied elsewhere: the last row goes too
        try {
            // Oslo was inserted first and got id 1, which this delete shows by removing the last
            // row; the adapter has to follow a change that was made outside the screen.
            Executors.newSingleThreadExecutor().submit(() -> dao.deleteById(1)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        until(() -> f.adapter.getItemCount() == 0);
    }

    @Test
    public void theAddButtonOpensAddPlaceWhenPurchasedOrRewardedElseOffersToBuy() {
        // no purchase, no ad loaded yet: the buy dialog
        MobileAdsSettingManager.getInstance().failNextLoad = true;
        CatalogFragment f = open();
        // With no purchase and no ad loaded, the add button shows a dialog holding R.id.set, and
        // dismissing it leaves the catalog where it was.
        f.binding.actionButton.performClick();
        Dialog buy = ShadowDialog.getLatestDialog();
        assertTrue(buy.isShowing());
        assertNotNull(buy.findViewById(R.id.set));
        buy.dismiss();
        assertEquals(R.id.catalogFragment, nav.getCurrentDestination().getId());

        // the first load failed, the fallback's ad is kept: showing it earns the reward, which opens add place
        until(() -> f.rewardedAd != null);
        f.binding.actionButton.performClick();
        // Idling lets the ad's reward callback run, and that callback opens add place.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.addLocationFragment, nav.getCurrentDestination().getId());

        // purchased: straight to add place, without an ad
        nav.popBackStack(R.id.mainFragment, false);
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("purchasedCo", "yes").commit();
        CatalogFragment paid = open();
        // A purchased catalog holds no rewarded ad right after opening.
        assertNull(paid.rewardedAd);
        paid.binding.actionButton.performClick();
        // No idling is needed, because the purchased path navigates during the click itself.
        assertEquals(R.id.addLocationFragment, nav.getCurrentDestination().getId());
    }
}
