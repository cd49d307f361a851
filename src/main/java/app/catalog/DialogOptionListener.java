/*
 * Click listener for three dialog buttons, with kind choosing the branch and the cast of the
 * stored owner. With a CatalogFragment, kind 0 sets buyEvent to TRUE so the buy screen opens
 * through CatalogObserver. Kind 1 ends the app if the fragment is attached to an activity. With a
 * MainFragment, kind is 2 and the click stores disableBuy as true. Each branch that returns
 * dismisses the dialog.
 */
package app.catalog;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pridatra.app.compass.catalog.CatalogFragment;

import app.compass.main.MainFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogOptionListener implements View.OnClickListener {
    /**
     * For CatalogFragment owners the caller passes it and must pass 0 or 1. Any other value falls
     * to the default branch, whose cast to MainFragment throws ClassCastException.
     */
    public final int kind;

    public final Object fragment;

    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CatalogFragment catalogFragment = (CatalogFragment) this.fragment;
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(catalogFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                CatalogViewModel catalogViewModel = catalogFragment.viewModel;
                if (catalogViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                catalogViewModel.buyEvent.setValue(Boolean.TRUE);
                dialog.dismiss();
                return;
            }
            case 1: {
                Fragment catalogFragment = (CatalogFragment) this.fragment;
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(catalogFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // getActivity is null once the fragment is detached. In that case the click only
                // dismisses, where requireActivity would have thrown.
                if (catalogFragment.getActivity() != null) {
                    catalogFragment.requireActivity().finishAffinity();
                    // System.exit does not return, so the throw and dismiss after it are not
                    // reached when an activity was present.
                    System.exit(0);
                    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                }
                dialog.dismiss();
                return;
            }
            default: {
                MainFragment mainFragment = (MainFragment) this.fragment;
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(mainFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                SharedPreferences sharedPreferences = mainFragment.sharedPreferences;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                // apply sets the in-memory value immediately and persists it in the background.
                sharedPreferences.edit().putBoolean("disableBuy", true).apply();
                dialog.dismiss();
                return;
            }
        }
    }

    public DialogOptionListener(CatalogFragment fragment, Dialog dialog, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    public DialogOptionListener(MainFragment fragment, Dialog dialog) {
        this.kind = 2;
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
