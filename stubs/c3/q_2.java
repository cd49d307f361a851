// Stand-in: the invented name c3.q_2 for the timeout Runnable of Play Billing's acknowledgePurchase.
package c3;

public final class q_2 implements Runnable {
    final b_2 listener;

    public q_2(b_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // SERVICE_TIMEOUT
        listener.a(new e_2(-3));
    }
}
