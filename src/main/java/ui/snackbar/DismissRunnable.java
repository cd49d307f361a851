package ui.snackbar;

/**
 * When run, passes the fixed value 3 to manager.a's onViewHidden().
 */
public class DismissRunnable implements Runnable {
    public final com.google.android.material.snackbar.f_2 manager;

    public DismissRunnable(com.google.android.material.snackbar.f_2 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        com.google.android.material.snackbar.f_2.d(manager.a, 3);
    }
}
