package app.compass.main;

import android.app.Dialog;
import android.view.View;

public final class BuyDialogClickListener implements View.OnClickListener {
    public final MainFragment fragment;
    public final Dialog dialog;
    // Selects which of the dialog's button actions this listener runs.
    public final int kind;

    public BuyDialogClickListener(MainFragment fragment, Dialog dialog, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // The acceptance is written to the view model before the dialog is dismissed.
            case 0: {
                fragment.viewModel.getFlagLive().setValue(Boolean.TRUE);
                dialog.dismiss();
                break;
            }
            default: {
                // Quits the whole app while an activity is attached, else only closes the dialog.
                if (fragment.getActivity() != null) {
                    fragment.requireActivity().finishAffinity();
                    System.exit(0);
                    // This line is never reached because System.exit does not return. The throw
                    // lets the branch end without a break.
                    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                }
                dialog.dismiss();
                break;
            }
        }
    }
}
