/*
 * Gives the catalog's after-reward navigation action through a static method that delegates to
 * CatalogFragmentDirections.
 */
package app.navigation;

import androidx.navigation.NavDirections;

import directions.CatalogFragmentDirections;

/**
 * ActionClickListener2's name of CatalogFragmentDirections.
 */
public final class CatalogDirections {
    public static NavDirections nextAction() {
        return CatalogFragmentDirections.actionAfterReward();
    }
}
