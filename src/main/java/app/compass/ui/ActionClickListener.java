/*
 * Handles a tap for the main activity in one of two ways fixed by the kind given at construction:
 * kind 0 asks the activity's update manager to complete an update, and any other kind opens the
 * system application-details settings screen for this app's package.
 */
package app.compass.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pridatra.app.compass.MainActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                this.activity.getAppUpdateManager().completeUpdate();
                return;
            default:
                // The data URI is "package:" followed by the activity's package name, which
                // selects this app's own details page.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:" + this.activity.getPackageName()));
                intent.addCategory("android.intent.category.DEFAULT");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.activity.startActivity(intent);
                return;
        }
    }

    public ActionClickListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }
}
