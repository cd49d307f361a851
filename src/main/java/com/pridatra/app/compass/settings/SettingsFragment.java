/*
 * Loads the settings screen from R.xml.settings and looks up three list preferences by the keys
 * "language1", "units" and "map_value". Each one is stored in a field, gets its current entry as
 * its summary, and gets a change listener: PreferenceChangeListener tagged 0 for language and 1
 * for map, and a MultiCallback for units. The getters throw until onCreatePreferences has assigned
 * the fields, so listeners and other callers must run after it. getViewModel gives a view model
 * scoped to the activity.
 */
package com.pridatra.app.compass.settings;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import app.database.MultiCallback;

import com.pridatra.app.compass.R;

import kotlin.jvm.internal.Intrinsics;

import listeners.PreferenceChangeListener;

public final class SettingsFragment extends PreferenceFragmentCompat {
    public ListPreference language;
    public ListPreference map;
    public ListPreference units;

    @Override // androidx.preference.PreferenceFragmentCompat
    public void onCreatePreferences(Bundle bundle, String rootKey) {
        setPreferencesFromResource(R.xml.settings, rootKey);
        // checkNotNull throws if the XML has no preference with this key.
        Preference languagePreference = findPreference("language1");
        Intrinsics.checkNotNull(languagePreference);
        this.language = (ListPreference) languagePreference;
        // The summary shows the label of the current choice rather than its stored value, and is
        // null when no value is set.
        getLanguage().setSummary(getLanguage().getEntry());
        // Reads the stored language string directly, to decide below whether to attach a listener.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        Intrinsics.checkNotNullExpressionValue(preferences, "getDefaultSharedPreferences(activity)");
        // The language listener is only attached once a language has been stored.
        if (preferences.getString("language1", null) != null) {
            getLanguage().setOnPreferenceChangeListener(new PreferenceChangeListener(this, 0));
        }
        Preference unitsPreference = findPreference("units");
        Intrinsics.checkNotNull(unitsPreference);
        this.units = (ListPreference) unitsPreference;
        getUnits().setSummary(getUnits().getEntry());
        getUnits().setOnPreferenceChangeListener(new MultiCallback(this));
        Preference mapPreference = findPreference("map_value");
        Intrinsics.checkNotNull(mapPreference);
        this.map = (ListPreference) mapPreference;
        getMap().setSummary(getMap().getEntry());
        getMap().setOnPreferenceChangeListener(new PreferenceChangeListener(this, 1));
    }

    /**
     * The activity's view model that holds the chosen unit.
     */
    public final SettingsViewModel getViewModel() {
        // A new provider on each call, but because it is scoped to the activity, each call returns
        // the same instance while the activity lives.
        return new ViewModelProvider(requireActivity()).get(SettingsViewModel.class);
    }

    /**
     * Throws when called before onCreatePreferences has run.
     */
    public final ListPreference getLanguage() {
        ListPreference language = this.language;
        if (language == null) {
            Intrinsics.throwUninitializedPropertyAccessException("language");
            throw null;
        }
        return language;
    }

    public final ListPreference getMap() {
        ListPreference map = this.map;
        if (map == null) {
            Intrinsics.throwUninitializedPropertyAccessException("map");
            throw null;
        }
        return map;
    }

    public final ListPreference getUnits() {
        ListPreference units = this.units;
        if (units == null) {
            Intrinsics.throwUninitializedPropertyAccessException("units");
            throw null;
        }
        return units;
    }
}
