// Stand-in: the invented name taskutil.Tasks for play-core's Tasks (forwards to com.google.android.gms.tasks.Tasks).
package taskutil;

import app.playtasks.ReviewTask;
import tasks.Task;

public final class Tasks {
    private Tasks() {
    }

    public static Task<Object> forException(Exception e) {
        return new ReviewTask(com.google.android.gms.tasks.Tasks.forException(e));
    }
}
