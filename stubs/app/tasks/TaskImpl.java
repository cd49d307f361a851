// Stand-in: the invented name app.tasks.TaskImpl for the implementation of com.google.android.gms.tasks.Task; forwards to a real Task.
package app.tasks;

import java.util.concurrent.Executor;

import locationtasks.LocationSuccessListener;

public final class TaskImpl<T> extends Task<T> {
    public final com.google.android.gms.tasks.Task<T> task;

    public TaskImpl(com.google.android.gms.tasks.Task<T> task) {
        this.task = task;
    }

    /** addOnSuccessListener(executor, listener). */
    public TaskImpl<T> addListener(Executor executor, LocationSuccessListener<? super T> listener) {
        task.addOnSuccessListener(executor, listener::onSuccess);
        return this;
    }
}
