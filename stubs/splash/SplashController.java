// Stand-in: the invented name splash.SplashController for androidx.core.splashscreen.SplashScreen (core-splashscreen is not served; plain, it keeps the condition and draws nothing).
package splash;

import android.app.Activity;

public final class SplashController {
    public KeepCondition keepCondition;

    private SplashController() {
    }

    // installSplashScreen()
    public static SplashController install(Activity activity) {
        return new SplashController();
    }

    public void setKeepOnScreenCondition(KeepCondition condition) {
        this.keepCondition = condition;
    }

    // SplashScreen.KeepOnScreenCondition
    public interface KeepCondition {
        boolean getAsBoolean();
    }
}
