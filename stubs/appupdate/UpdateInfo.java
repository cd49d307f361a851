// Stand-in: the invented name appupdate.UpdateInfo for com.google.android.play.core.appupdate.AppUpdateInfo (forwards to a real one).
package appupdate;

import com.google.android.play.core.appupdate.AppUpdateInfo;

public final class UpdateInfo {
    public final AppUpdateInfo info;

    public UpdateInfo(AppUpdateInfo info) {
        this.info = info;
    }

    // updateAvailability
    public int availability() {
        return info.updateAvailability();
    }

    // The update intent for the options, or null when that update type is not allowed. The
    // library's intent getter is package-private; callers only test the result for null.
    public Object intentFor(UpdateOptions options) {
        return info.isUpdateTypeAllowed(options.options) ? options : null;
    }
}
