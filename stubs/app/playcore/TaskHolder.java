// Stand-in: the invented name app.playcore.TaskHolder for play-core's TaskCompletionSource (forwards to com.google.android.gms.tasks.TaskCompletionSource; the int is unused).
package app.playcore;

import app.playtasks.ReviewTask;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskHolder {
    final TaskCompletionSource<Object> source = new TaskCompletionSource<>();
    public final ReviewTask task = new ReviewTask(source.getTask());

    public TaskHolder(int unused) {
    }

    public void setResult(Object result) {
        source.trySetResult(result);
    }

    public void setException(Exception e) {
        source.trySetException(e);
    }
}
