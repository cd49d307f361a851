/*
 * Runs two tap actions on the main screen: kind 0 forces a location update unless the location
 * mode is 0, and any other kind asks the fragment to retry getting a location.
 */
package app.compass.main;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final MainFragment fragment;
    // Selects which of the fragment's click actions this listener runs.
    public final int kind;

    public ViewClickListener(MainFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // In mode 0 this tap does nothing.
                if (fragment.getLocationMode() != 0) {
                    fragment.viewModel.updateLocation(true, true);
                }
                break;
            }
            default: {
                fragment.retryLocation();
                break;
            }
        }
    }
}
