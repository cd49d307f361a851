// Stand-in: the invented name tasks.TaskExecutors for play-core's TaskExecutors (forwards to com.google.android.gms.tasks.TaskExecutors).
package tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor MAIN_THREAD = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;

    private TaskExecutors() {
    }
}
