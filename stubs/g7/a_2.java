// Stand-in: the invented name g7.a_2 for com.google.android.play.core.install.InstallStateUpdatedListener (a = onStateUpdate).
package g7;

import com.google.android.play.core.install.InstallState;

import install.InstallListener;

public interface a_2 extends InstallListener {

    void a(Object state);

    @Override
    default void onStateUpdate(InstallState state) {
        a(state);
    }
}
