/*
 * Shared, stateless ads init listener whose onComplete ignores the status it receives.
 */
package app.compass.ui;

import adsinit.InitListener;
import adsinit.InitStatus;

public final class NoOpInitListener implements InitListener {
    public static final NoOpInitListener INSTANCE = new NoOpInitListener();

    @Override // adsinit.InitListener
    public final void onComplete(InitStatus status) {
    }
}
