/*
 * One click listener class serves three dialog buttons. The constructor used sets kind, and
 * onClick uses kind to cast the stored owner. For a CatalogFragment it stores disableBuy as true.
 * For a MainFragment it sets the main view model's flag LiveData to TRUE. For an Activity it opens
 * the system location settings. Every branch dismisses the dialog after its action.
 */
package app.catalog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.pridatra.app.compass.catalog.CatalogFragment;
import com.pridatra.app.compass.mainView.MainViewModel;

import app.compass.main.MainFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * 0 for CatalogFragment, 1 for MainFragment, 2 for Activity. Only the constructors set it, so
     * kind and the owner's type always match.
     */
    public final int kind;

    /**
     * Holds a CatalogFragment, MainFragment or Activity despite its name; the cast in onClick
     * relies on kind.
     */
    public final Object fragment;

    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CatalogFragment catalogFragment = (CatalogFragment) this.fragment;
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(catalogFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                SharedPreferences sharedPreferences = catalogFragment.preferences;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                // apply updates the in-memory value at once and writes to disk in the background,
                // so a read right after sees true.
                sharedPreferences.edit().putBoolean("disableBuy", true).apply();
                dialog.dismiss();
                return;
            }
            case 1: {
                MainFragment mainFragment = (MainFragment) this.fragment;
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                MainViewModel mainViewModel = mainFragment.viewModel;
                if (mainViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // setValue must be called on the main thread, which is where click handlers run.
                mainViewModel.getFlagLive().setValue(Boolean.TRUE);
                dialog.dismiss();
                return;
            }
            default: {
                Activity activity = (Activity) this.fragment;
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // If no activity handles this settings action, startActivity throws
                // ActivityNotFoundException and the dismiss below is skipped.
                activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                dialog.dismiss();
                return;
            }
        }
    }

    public DialogActionListener(Activity activity, Dialog dialog) {
        this.kind = 2;
        this.fragment = activity;
        this.dialog = dialog;
    }

    public DialogActionListener(CatalogFragment fragment, Dialog dialog) {
        this.kind = 0;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    public DialogActionListener(MainFragment fragment, Dialog dialog) {
        this.kind = 1;
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
