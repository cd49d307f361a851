// Stand-in: the invented name review.ReviewCallback for play-review's requestReviewFlow call (forwards to the real ReviewManager.requestReviewFlow).
package review;

import taskutil.TaskCompletionSource;

/**
 * Forwards to the real manager's requestReviewFlow, copying its result or exception into source.
 */
public final class ReviewCallback implements Runnable {
    final ReviewManager manager;
    final TaskCompletionSource source;

    public ReviewCallback(ReviewManager manager, TaskCompletionSource source, TaskCompletionSource unused) {
        this.manager = manager;
        this.source = source;
    }

    @Override
    public void run() {
        manager.real.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                source.setResult(task.getResult());
            } else {
                source.setException(task.getException());
            }
        });
    }
}
