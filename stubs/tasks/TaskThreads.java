// Stand-in: the invented name tasks.TaskThreads for com.google.android.gms.tasks.TaskExecutors.
package tasks;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class TaskThreads {
    public static final Executor MAIN = TaskExecutors.MAIN_THREAD;

    private TaskThreads() {
    }
}
