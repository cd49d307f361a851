// Stand-in: the invented name tasks.PendingTask for com.google.android.gms.tasks.Task (forwards to a real one).
package tasks;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class PendingTask {
    public final Task<?> task;

    public PendingTask(Task<?> task) {
        this.task = task;
    }

    // addOnSuccessListener(Executor, OnSuccessListener)
    @SuppressWarnings("unchecked")
    public PendingTask addSuccessListener(Executor executor, TaskSuccessListener listener) {
        ((Task<Object>) task).addOnSuccessListener(executor, listener);
        return this;
    }
}
