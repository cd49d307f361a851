// Stand-in: the invented name measurement.ResourceStrings for the GMS measurement string-resource reader.
package measurement;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceStrings {
    // The string resource of that name in the package, or null.
    public static String lookup(String name, Resources resources, String packageName) {
        int id = resources.getIdentifier(name, "string", packageName);
        if (id == 0) {
            return null;
        }
        try {
            return resources.getString(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    public static String readAppId(Context context) {
        return context.getPackageName();
    }
}
