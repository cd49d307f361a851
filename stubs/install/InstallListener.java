// Stand-in: the invented name install.InstallListener for com.google.android.play.core.install.InstallStateUpdatedListener.
package install;

import com.google.android.play.core.install.InstallStateUpdatedListener;

public interface InstallListener extends InstallStateUpdatedListener {
}
