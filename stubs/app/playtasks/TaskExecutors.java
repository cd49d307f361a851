// Stand-in: the invented name app.playtasks.TaskExecutors for play-core's TaskExecutors (DEFAULT = the main thread, com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD).
package app.playtasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor DEFAULT = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;

    private TaskExecutors() {
    }
}
