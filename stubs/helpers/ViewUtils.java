// Stand-in: the invented name helpers.ViewUtils for androidx.viewbinding.ViewBindings.
package helpers;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewUtils {

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
