// Stand-in: the invented name appupdate.UpdateManager for com.google.android.play.core.appupdate.AppUpdateManager (forwards to a real one).
package appupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.gms.tasks.Tasks;

import tasks.PendingTask;

public final class UpdateManager {
    public final AppUpdateManager manager;

    public UpdateManager(AppUpdateManager manager) {
        this.manager = manager;
    }

    // getAppUpdateInfo; the info reaches the listeners as an UpdateInfo.
    public PendingTask getAppUpdateInfo() {
        return new PendingTask(manager.getAppUpdateInfo().onSuccessTask(info -> Tasks.forResult(new UpdateInfo(info))));
    }

    public void completeUpdate() {
        manager.completeUpdate();
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        manager.registerListener(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        manager.unregisterListener(listener);
    }

    // startUpdateFlowForResult
    public boolean startUpdateFlow(UpdateInfo info, int updateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        return manager.startUpdateFlowForResult(info.info, updateType, activity, requestCode);
    }
}
