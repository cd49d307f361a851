package app.ads;

import android.app.Activity;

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
}
