package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.Window;

import androidx.preference.PreferenceManager;

import app.catalog.DialogExitListener;
import app.ui.RateClickListener;

import com.pridatra.app.compass.R;

/**
 * Host of the rate dialog: the activity the dialog shows on. Its listeners read it as context or
 * as activity.
 */
public final class DialogHost {
    public final Activity activity;
    public final Activity context;

    public DialogHost(Activity activity) {
        this.activity = activity;
        this.context = activity;
    }

    /** Shows the rate dialog: two views open the store listing, one stops asking and quits, one quits. */
    public void show() {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.rate_dialog);
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
        dialog.findViewById(R.id.rate_anim).setOnClickListener(new RateClickListener(editor, activity, dialog, 0));
        dialog.findViewById(R.id.rate_button).setOnClickListener(new RateClickListener(editor, activity, dialog, 1));
        dialog.findViewById(R.id.never).setOnClickListener(new RateClickListener(editor, this, dialog));
        dialog.findViewById(R.id.exit).setOnClickListener(new DialogExitListener(this, dialog));
        dialog.show();
    }
}
