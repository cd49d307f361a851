package directions;

import androidx.navigation.NavDirections;

/**
 * RewardObserver's name of CatalogFragmentDirections.
 */
public final class RewardDirections {
    public static NavDirections afterReward() {
        return CatalogFragmentDirections.actionAfterReward();
    }
}
