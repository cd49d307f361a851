// Stand-in: the invented name appupdate.UpdateOptions for com.google.android.play.core.appupdate.AppUpdateOptions (forwards to a real one).
package appupdate;

import com.google.android.play.core.appupdate.AppUpdateOptions;

public final class UpdateOptions {
    public final AppUpdateOptions options;

    private UpdateOptions(AppUpdateOptions options) {
        this.options = options;
    }

    // AppUpdateOptions.defaultOptions(type)
    public static UpdateOptions forType(int updateType) {
        return new UpdateOptions(AppUpdateOptions.defaultOptions(updateType));
    }
}
