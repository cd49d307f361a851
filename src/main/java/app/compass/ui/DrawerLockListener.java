/*
 * Locks or unlocks the main activity's navigation drawer each time the navigation controller
 * reports a new destination, so the drawer is usable only while the main fragment is shown.
 */
package app.compass.ui;

import android.os.Bundle;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.pridatra.app.compass.MainActivity;
import com.pridatra.app.compass.R;

public final class DrawerLockListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public DrawerLockListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // androidx.navigation.NavController.OnDestinationChangedListener
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        // The activity's drawerLayout field is read on every call, so it must already be set
        // before the first destination change arrives.
        DrawerLayout drawerLayout = this.activity.drawerLayout;
        // The drawer is unlocked (0) on the main screen and locked closed (1) elsewhere
        int lockMode;
        if (destination.getId() == R.id.mainFragment) {
            lockMode = 0;
        } else {
            lockMode = 1;
        }
        drawerLayout.setDrawerLockMode(lockMode);
    }
}
