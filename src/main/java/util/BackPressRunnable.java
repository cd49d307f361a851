package util;

import app.compass.main.MainFragment;

/** Back press on the compass screen: leaves the app. */
public final class BackPressRunnable implements Runnable {
    public final MainFragment fragment;

    public BackPressRunnable(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getActivity() != null) {
            fragment.requireActivity().finish();
        }
    }
}
