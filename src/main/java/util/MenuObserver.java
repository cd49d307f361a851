package util;

import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.Observer;

import com.pridatra.app.compass.R;

/** Shows the city name as the title of the menu's location item. */
public final class MenuObserver implements Observer<String> {
    public final Menu menu;

    public MenuObserver(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void onChanged(String city) {
        MenuItem item = menu.findItem(R.id.locationFragment);
        if (item != null && city != null) {
            item.setTitle(city);
        }
    }
}
