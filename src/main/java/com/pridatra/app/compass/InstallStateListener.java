/*
 * Reacts to in-app update install states reported by Play Core for MainActivity. When an update
 * has downloaded it shows a snackbar on the activity's viewSnack view, and once the install
 * finishes it unregisters itself from the activity's AppUpdateManager; other statuses are ignored.
 */
package com.pridatra.app.compass;

import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import kotlin.jvm.internal.Intrinsics;

import app.compass.ui.ActionClickListener;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    @Override
    public void onStateUpdate(InstallState installState) {
        Intrinsics.checkNotNullParameter(installState, "installState");
        // A downloaded update gets an indefinite snackbar with a RESTART action.
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            MainActivity mainActivity = activity;
            Snackbar action = Snackbar.make(mainActivity.findViewById(R.id.viewSnack), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE).setAction("RESTART", new ActionClickListener(mainActivity, 0));
            int color = ContextCompat.getColor(mainActivity, R.color.colorAccent);
            // The action button is tinted with colorAccent by casting the snackbar view's first
            // child to SnackbarContentLayout; a different child type would throw
            // ClassCastException.
            ViewGroup view = (ViewGroup) action.getView();
            ((SnackbarContentLayout) view.getChildAt(0)).getActionView().setTextColor(color);
            action.show();
        } else if (installState.installStatus() == InstallStatus.INSTALLED) {
            MainActivity mainActivity2 = activity;
            // After unregistering, later state changes no longer reach this listener.
            mainActivity2.getAppUpdateManager().unregisterListener(this);
        }
    }

    public InstallStateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
