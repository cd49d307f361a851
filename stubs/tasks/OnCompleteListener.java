// Stand-in: the invented name tasks.OnCompleteListener for play-core's OnCompleteListener (onReviewFlowComplete = onComplete).
package tasks;

public interface OnCompleteListener<T> {
    void onReviewFlowComplete(Task<T> task);
}
