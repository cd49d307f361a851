/*
 * Click listener for two dialog buttons, with the constructor choosing kind. For a CatalogFragment
 * it sets buyEvent to TRUE, which CatalogObserver turns into navigation to the buy screen. For a
 * DialogHost it ends the app when the host holds an activity, and otherwise only dismisses.
 */
package app.catalog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import app.ads.DialogHost;

import com.pridatra.app.compass.catalog.CatalogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogExitListener implements View.OnClickListener {
    /**
     * 0 for CatalogFragment and 1 for DialogHost. Only the constructors set it, so the cast in
     * onClick matches.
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
                // The dialog does no navigation itself; it hands that to the buyEvent observer and
                // then closes.
                catalogViewModel.buyEvent.setValue(Boolean.TRUE);
                dialog.dismiss();
                return;
            }
            default: {
                DialogHost host = (DialogHost) this.fragment;
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Activity activity = (Activity) host.activity;
                // finishAffinity closes this activity and those below it in the task, then
                // System.exit(0) ends the process. The throw and dismiss are therefore never
                // reached on this path, and dismiss runs only when the host has no activity.
                if (activity != null) {
                    activity.finishAffinity();
                    System.exit(0);
                    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                }
                dialog.dismiss();
                return;
            }
        }
    }

    public DialogExitListener(DialogHost host, Dialog dialog) {
        this.kind = 1;
        this.fragment = host;
        this.dialog = dialog;
    }

    public DialogExitListener(CatalogFragment fragment, Dialog dialog) {
        this.kind = 0;
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
