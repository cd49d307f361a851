/*
 * Opens the settings screen in MainActivity and checks its three list preferences: language, units
 * and map type. It covers their starting summaries and what an accepted change does to the
 * activity's view model, the stored preferences and the app resources. It also checks that a
 * language chosen on screen or stored before start shows up in the dashboard and action bar texts.
 * choose does what the list dialog does, calling the change listener first and storing the value
 * only when it accepts. The JVM default Locale is saved per test and put back after each, so a
 * language set in one test does not reach the next.
 */
package com.pridatra.app.compass.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceManager;
import com.pridatra.app.compass.MainActivity;
import com.pridatra.app.compass.R;
import java.time.Duration;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The settings screen, opened from MainActivity's drawer destination. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    /**
     * JUnit builds a new instance for each test method, so this holds the default from before that
     * test ran.
     */
    private final Locale before = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(before);
    }

    @Test
    public void eachPreferenceShowsItsEntryAndAChangeRunsItsListener() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.settingsFragment);
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment fragment = (SettingsFragment) ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();

        // With no stored values, the summaries read English, Kilometres and Default.
        assertEquals("English", fragment.getLanguage().getSummary().toString());
        assertEquals("Kilometres", fragment.getUnits().getSummary().toString());
        assertEquals("Default", fragment.getMap().getSummary().toString());

        // Units: the chosen value "2" sets the activity's view model to the second unit name.
        choose(fragment.getUnits(), "2");
        // Read through the activity's ViewModelProvider, so it is the instance scoped to the
        // activity, not to the fragment.
        assertEquals("Mile", new androidx.lifecycle.ViewModelProvider(activity).get(SettingsViewModel.class).units.getValue());
        assertEquals("2", PreferenceManager.getDefaultSharedPreferences(activity).getString("units", null));

        // Map type: the summary follows and the value AddLocationFragment reads is stored.
        choose(fragment.getMap(), "2");
        assertEquals("Satellite", fragment.getMap().getSummary().toString());
        assertEquals("2", PreferenceManager.getDefaultSharedPreferences(activity).getString("map_value", null));

        // Language: the app's resources switch to the chosen language.
        choose(fragment.getLanguage(), "fr");
        assertEquals("Français", fragment.getLanguage().getSummary().toString());
        // After the change, the first locale of the application's configuration is French.
        assertEquals("fr", RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void aChosenLanguageShowsOnTheDashboardAndTheScreenTitles() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // the default stays English
        assertTexts(controller.get(), "Compass", "Saved places", "Refresh");

        Navigation.findNavController(controller.get(), R.id.nav_host_fragment).navigate(R.id.settingsFragment);
        shadowOf(Looper.getMainLooper()).idle();
        SettingsFragment fragment = (SettingsFragment) ((NavHostFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager().getPrimaryNavigationFragment();
        choose(fragment.getLanguage(), "de");
        // The activity is read from the controller only after the switch has had three seconds of
        // looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        MainActivity activity = controller.get();
        assertEquals("Einstellungen", activity.getSupportActionBar().getTitle().toString());
        // Goes back from settings to the dashboard, whose texts are checked next.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigateUp();
        shadowOf(Looper.getMainLooper()).idle();
        assertTexts(activity, "Kompass", "Gespeicherte Orte", "Aktualisieren");
    }

    @Test
    public void aStartWithALanguageStoredIsInThatLanguage() {
        // Stored with commit before the activity is built, so startup reads "es" from the key
        // "language1".
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("language1", "es").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTexts(activity, "Brújula", "Lugares guardados", "Actualizar");
    }

    // The dashboard's title and two of its buttons.
    private static void assertTexts(MainActivity activity, String title, String places, String refresh) {
        assertEquals(title, activity.getSupportActionBar().getTitle().toString());
        // Both buttons are looked up in the activity's current layout, so the dashboard must be
        // showing or findViewById returns null.
        assertEquals(places, ((TextView) activity.findViewById(R.id.option_button)).getText().toString());
        assertEquals(refresh, ((TextView) activity.findViewById(R.id.extra_button)).getText().toString());
    }

    // What the list dialog does with a picked value.
    private static void choose(ListPreference preference, String value) {
        // A listener that returns false leaves the value unchanged, as the dialog would.
        if (preference.callChangeListener(value)) {
            preference.setValue(value);
        }
        // Runs whatever the listener or the value change posted to the main looper before the
        // caller checks results.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
