package com.pridatra.app.compass;

import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import kotlin.jvm.internal.Intrinsics;

import app.compass.ui.ActionClickListener;

/**
 * Reacts to in-app update state changes from the Play Core library.
 */
public final class InstallStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    @Override
    public void onStateUpdate(InstallState installState) {
        Intrinsics.checkNotNullParameter(installState, "installState");
        // Status 11 is InstallStatus.DOWNLOADED. An indefinite snackbar (-2) offers a RESTART
        // action.
        if (installState.installStatus() == 11) {
            MainActivity mainActivity = activity;
            Snackbar action = Snackbar.make(mainActivity.findViewById(R.id.viewSnack), "An update has just been downloaded.", -2).setAction("RESTART", new ActionClickListener(mainActivity, 0));
            int color = ContextCompat.getColor(mainActivity, R.color.colorAccent);
            ViewGroup view = (ViewGroup) action.getView();
            ((SnackbarContentLayout) view.getChildAt(0)).getActionView().setTextColor(color);
            action.show();
        } else if (installState.installStatus() == 4) {
            MainActivity mainActivity2 = activity;
            mainActivity2.getLocationClient().a(this);
        }
    }

    public InstallStateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
