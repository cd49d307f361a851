// Stand-in: the invented name ads.DeviceInfo for ExoPlayer's Util (SDK_INT).
package ads;

import android.os.Build;

public final class DeviceInfo {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
