/*
 * Handles clicks for a rate dialog, with the action chosen by kind. Kinds 0 and 1 run the same
 * steps: store the "dontshowagain" flag, open the app's store page through a market URI, fall back
 * to a web URL when no activity handles that URI, and dismiss the dialog. Any other kind stores
 * the flag, then finishes the host's activity and exits the process. The DialogHost constructor
 * sets that kind to 2. It only dismisses the dialog when the editor or the activity is null.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import app.ads.DialogHost;

import kotlin.jvm.internal.Intrinsics;

public final class RateClickListener implements View.OnClickListener {
    /**
     * Holds a Context for kinds 0 and 1 and a DialogHost otherwise, and onClick casts it to match,
     * so a mismatched object throws ClassCastException.
     */
    public final Object context;
    public final Dialog dialog;
    public final SharedPreferences.Editor editor;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SharedPreferences.Editor editor = this.editor;
                Context context = (Context) this.context;
                Dialog dialog = this.dialog;
                // These checks throw if the context, dialog or editor is null, before any
                // preference is written.
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNull(editor);
                editor.putBoolean("dontshowagain", true);
                // commit writes synchronously, so the flag is stored before the store activity
                // starts.
                editor.commit();
                Uri uri = Uri.parse(Intrinsics.stringPlus("market://details?id=", context.getPackageName()));
                Intent goToMarket = new Intent("android.intent.action.VIEW",uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    context.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Intent activityInStore = new Intent("android.intent.action.VIEW",Uri.parse(Intrinsics.stringPlus("http://play.google.com/store/apps/details?id=",context.getPackageName())));
                    context.startActivity(activityInStore);
                }
                // Reached after either launch, so the dialog closes whichever activity handled the
                // page.
                dialog.dismiss();
                return;
            // Runs exactly the same steps as kind 0.
            case 1:
                SharedPreferences.Editor editor2 = this.editor;
                Context context2 = (Context) this.context;
                Dialog dialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(context2, "$context");
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                Intrinsics.checkNotNull(editor2);
                editor2.putBoolean("dontshowagain", true);
                editor2.commit();
                Uri uri2 = Uri.parse(Intrinsics.stringPlus("market://details?id=", context2.getPackageName()));
                Intent goToMarket2 = new Intent("android.intent.action.VIEW",uri2);
                goToMarket2.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    context2.startActivity(goToMarket2);
                } catch (ActivityNotFoundException e2) {
                    Intent activityInStore2 = new Intent("android.intent.action.VIEW",Uri.parse(Intrinsics.stringPlus("http://play.google.com/store/apps/details?id=",context2.getPackageName())));
                    context2.startActivity(activityInStore2);
                }
                dialog2.dismiss();
                return;
            default:
                SharedPreferences.Editor sharedPrefsEditor = this.editor;
                // The host's context field is cast to Activity, which throws ClassCastException if
                // it holds another type.
                DialogHost host = (DialogHost) this.context;
                Dialog dialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(dialog3, "$dialog");
                // A null editor skips both storing the flag and exiting, leaving only the dismiss
                // below.
                if (sharedPrefsEditor != null) {
                    sharedPrefsEditor.putBoolean("dontshowagain", true);
                    sharedPrefsEditor.commit();
                    Activity activity = (Activity) host.context;
                    if (activity != null) {
                        // finishAffinity closes this activity and the ones below it in the task
                        // that share its affinity, and System.exit then ends the process. exit
                        // never returns normally, so the throw only marks that this path ends
                        // here.
                        activity.finishAffinity();
                        System.exit(0);
                        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                    }
                }
                // Reached only when the editor or the host's activity is null.
                dialog3.dismiss();
                return;
        }
    }

    /**
     * Any kind value is accepted here, and onClick sends every value other than 0 or 1 to the
     * DialogHost branch, which requires context to be a DialogHost.
     */
    public RateClickListener(SharedPreferences.Editor editor, Context context, Dialog dialog, int kind) {
        this.kind = kind;
        this.editor = editor;
        this.context = context;
        this.dialog = dialog;

    }

    /**
     * Fixes kind at 2, which selects the exit branch of onClick.
     */
    public RateClickListener(SharedPreferences.Editor editor, DialogHost host, Dialog dialog) {
        this.kind = 2;
        this.editor = editor;
        this.context = host;
        this.dialog = dialog;
    }

}
