package directions;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pridatra.app.compass.R;

/**
 * Safe-Args directions of the catalog destination.
 */
public final class CatalogFragmentDirections {
    /** After a reward (or when purchased): to the add-place screen. */
    public static NavDirections actionAfterReward() {
        return new ActionOnlyNavDirections(R.id.action_catalogFragment_to_addLocationFragment);
    }
}
