/*
 * Runs submitted tasks one after another on a delegate executor, in submission order, whichever
 * threads submit them.
 */
package app.database;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    public final ArrayDeque<Runnable> tasks;
    public final Executor delegate;
    /**
     * The wrapped task currently handed to the delegate, or null when idle; execute starts the
     * queue only when it is null.
     */
    public Runnable active;

    public SerialExecutor(Executor executor) {
        this.tasks = new ArrayDeque();
        this.delegate = executor;
    }

    public synchronized void scheduleNext() {
        this.active = (Runnable)this.tasks.poll();
        if (this.active != null) {
            this.delegate.execute(this.active);
        }

    }

    public synchronized void execute(final Runnable command) {
        this.tasks.offer(new Runnable() {
            public void run() {
                try {
                    command.run();
                } finally {
                    // Chaining from finally lets the next task start even when this one throws.
                    SerialExecutor.this.scheduleNext();
                }

            }
        });
        if (this.active == null) {
            this.scheduleNext();
        }

    }
}
