// Stand-in: the invented name tasks.CompletionListenerEntry for play-core's task completion listener entry (its listener is either listener name).
package tasks;

import app.playtasks.CompleteListener;
import app.playtasks.ReviewTask;

import java.util.concurrent.Executor;

public class CompletionListenerEntry {
    final Executor executor;
    final Object listener;

    public CompletionListenerEntry(Executor executor, Object listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void complete(Task<?> task) {
        if (listener instanceof OnCompleteListener) {
            ((OnCompleteListener) listener).onReviewFlowComplete(task);
        } else {
            ((CompleteListener) listener).onComplete((ReviewTask) task);
        }
    }
}
