package listeners;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.pridatra.app.compass.settings.SettingsFragment;

import java.util.Locale;

/**
 * Change listener of SettingsFragment's list preferences: kind 0 the language, kind 1 the map
 * type. Both show the chosen entry as summary; returning true stores the value.
 */
public final class PreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    public final SettingsFragment fragment;
    public final int kind;

    public PreferenceChangeListener(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        ListPreference listPreference = (ListPreference) preference;
        int index = listPreference.findIndexOfValue(newValue.toString());
        listPreference.setSummary(index >= 0 ? listPreference.getEntries()[index] : null);
        if (kind == 0) {
            // The new language applies to the app's resources, and the activity is made again
            // in it.
            Activity activity = fragment.requireActivity();
            applyLanguage(activity, newValue.toString());
            activity.recreate();
        }
        // The map type is read from the stored value when the map screen opens.
        return true;
    }

    /** Applies a language to the app's resources; MainActivity applies the stored one at start. */
    public static void applyLanguage(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getApplicationContext().getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
