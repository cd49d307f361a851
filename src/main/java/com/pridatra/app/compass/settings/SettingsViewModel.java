package com.pridatra.app.compass.settings;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pridatra.app.compass.R;

/**
 * Holds the distance unit chosen in the settings, for the activity's screens.
 */
public final class SettingsViewModel extends AndroidViewModel {
    // The unit names; the units preference stores "1".."n", the position in this array plus one.
    public final String[] unitValues;
    public final MutableLiveData<String> units = new MutableLiveData<>();

    public SettingsViewModel(Application application) {
        super(application);
        this.unitValues = application.getResources().getStringArray(R.array.units_names);
    }

    public void setUnits(String unit) {
        units.setValue(unit);
    }
}
