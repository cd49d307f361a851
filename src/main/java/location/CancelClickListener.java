/*
 * Click listener that holds the add-location fragment and, on any click, pops one entry off the
 * back stack of the NavController that owns that fragment.
 */
package location;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.pridatra.app.compass.addLocation.AddLocationFragment;

/**
 * Cancel on the add-location screen: goes back without saving.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final AddLocationFragment fragment;

    public CancelClickListener(AddLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        NavHostFragment.findNavController(fragment).popBackStack();
    }
}
