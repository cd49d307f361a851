// Stand-in: the invented name taskutil.TaskCompletionSource for play-core's TaskCompletionSource (the same as app.playcore.TaskHolder).
package taskutil;

import app.playcore.TaskHolder;

public class TaskCompletionSource extends TaskHolder {
    public TaskCompletionSource(int unused) {
        super(unused);
    }
}
