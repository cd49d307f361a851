package util;

import app.ads.DialogHost;
import app.compass.main.MainFragment;

/** Back press on the compass screen: the rate dialog until "dontshowagain" is stored, then leaves the app. */
public final class BackPressRunnable implements Runnable {
    public final MainFragment fragment;

    public BackPressRunnable(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getActivity() != null) {
            if (!fragment.sharedPreferences.getBoolean("dontshowagain", false)) {
                new DialogHost(fragment.requireActivity()).show();
            } else {
                fragment.requireActivity().finish();
            }
        }
    }
}
