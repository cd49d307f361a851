// Stand-in: the invented name tasks.Task for play-core's Task (forwards to a com.google.android.gms.tasks.Task; listeners are attached by flushListeners).
package tasks;

import java.util.ArrayList;
import java.util.List;

public class Task<T> {
    final com.google.android.gms.tasks.Task<T> task;
    public final List<CompletionListenerEntry> listeners = new ArrayList<>();

    protected Task(com.google.android.gms.tasks.Task<T> task) {
        this.task = task;
    }

    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    public T getResult() {
        return task.getResult();
    }

    // Each waiting entry hears the completion once (at once if the task is already complete).
    public void flushListeners() {
        for (CompletionListenerEntry entry : listeners) {
            task.addOnCompleteListener(entry.executor, done -> entry.complete(this));
        }
        listeners.clear();
    }
}
