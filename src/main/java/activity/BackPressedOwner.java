package activity;

import androidx.activity.OnBackPressedDispatcher;

import owners.BaseOwner;

/**
 * Owners that expose the dispatcher used to register back-press callbacks.
 */
public interface BackPressedOwner extends BaseOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
