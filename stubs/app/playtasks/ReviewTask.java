// Stand-in: the invented name app.playtasks.ReviewTask for play-core's Task (the same as tasks.Task).
package app.playtasks;

import tasks.Task;

public class ReviewTask extends Task<Object> {
    public ReviewTask(com.google.android.gms.tasks.Task<Object> task) {
        super(task);
    }
}
