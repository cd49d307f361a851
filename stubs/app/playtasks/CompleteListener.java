// Stand-in: the invented name app.playtasks.CompleteListener for play-core's OnCompleteListener (onComplete).
package app.playtasks;

public interface CompleteListener {
    void onComplete(ReviewTask task);
}
