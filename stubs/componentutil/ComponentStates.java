// Stand-in: the invented name componentutil.ComponentStates for play-core's component enabler (PackageManager.setComponentEnabledSetting, DONT_KILL_APP).
package componentutil;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public final class ComponentStates {
    private ComponentStates() {
    }

    public static void setEnabled(PackageManager packageManager, ComponentName component, int state) {
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}
