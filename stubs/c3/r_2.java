// Stand-in: the invented name c3.r_2 for the Callable behind Play Billing's acknowledgePurchase (the stand-in store acknowledges at once).
package c3;

import com.android.billingclient.api.b_2;

import java.util.concurrent.Callable;

public final class r_2 implements Callable<Void> {
    final b_2 client;
    final a_2 params;
    final c3.b_2 listener;

    public r_2(b_2 client, a_2 params, c3.b_2 listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        // The answer reaches the listener on the UI thread, as the library's does.
        client.f().post(() -> listener.a(new e_2(0)));
        return null;
    }
}
