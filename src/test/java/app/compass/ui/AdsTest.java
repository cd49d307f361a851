/*
 * Robolectric tests that MainActivity starts Mobile Ads initialization only after the main looper
 * is idled past setup, and that the compass page shows the banner and remove-ads row unless the
 * "purchasedCo" preference is "yes". The @Before method resets the shared
 * MobileAdsSettingManager's public fields so each test begins with an SDK that has not been
 * initialized. start builds the activity through its full setup, and idle advances the looper
 * clock so delayed posts run. compassPage commits the preference before starting the activity,
 * then walks the fragment tree down to the first page.
 */
package app.compass.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;
import app.compass.main.MainFragment;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.pridatra.app.compass.MainActivity;
import com.pridatra.app.compass.R;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Mobile Ads from MainActivity (the catalog's ads are in CatalogFragmentTest). */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * The test reads and resets the singleton's public fields directly, so every test shares this
     * one object.
     */
    private final MobileAdsSettingManager ads = MobileAdsSettingManager.getInstance();

    @Before
    public void uninitialized() {
        // the SDK's singleton outlives a test: start each one as a fresh process would
        ads.initializing = false;
        ads.initialized = false;
        ads.listeners.clear();
        ads.manager = null;
        ads.status = null;
        ads.failNextLoad = false;
    }

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * idleFor runs every main-looper task that falls due within the span, delayed posts included,
     * and advances Robolectric's clock to match.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void mainActivityInitializesMobileAdsOnceTheCompassPageExists() {
        start();
        // Right after setup neither flag is set, so initialization is queued for a later looper
        // pass rather than run during onCreate.
        assertFalse(ads.initializing || ads.initialized);
        idle(3);
        assertTrue(ads.initialized);
        assertFalse(ads.initializing);
        assertNotNull(ads.getInitializationStatus());
        // Once initialization has completed, no listener is left waiting on it.
        assertTrue(ads.listeners.isEmpty());
    }

    private MainFragment compassPage(String purchasedCo) {
        // commit writes synchronously, so the value is already stored when the activity and its
        // fragments first read it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("purchasedCo", purchasedCo).commit();
        MainActivity activity = start();
        idle(3);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        // The first child of the nav host holds the pager, and "f0" is the tag a ViewPager2
        // FragmentStateAdapter gives the fragment with item id 0.
        return (MainFragment) host.getChildFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("f0");
    }

    @Test
    public void theCompassPageShowsTheBannerAndRemoveAdsUnlessPurchased() {
        MainFragment free = compassPage("no");
        assertEquals(View.VISIBLE, free.binding.adView.getVisibility());
        // A single child in the banner container shows that an ad view was added to it.
        assertEquals(1, free.binding.adView.getChildCount());
        assertEquals(View.VISIBLE, free.binding.removeAdsLayout.getVisibility());
        // the loaded interstitial has its full-screen callback, which lets it go once shown
        free.getInterstitialAd().show(free.requireActivity());
        assertNull(free.getInterstitialAd());

        MainFragment paid = compassPage("yes");
        assertEquals(View.GONE, paid.binding.adView.getVisibility());
        assertEquals(View.GONE, paid.binding.removeAdsLayout.getVisibility());
    }
}
