// Stand-in: the invented name review.ReviewException for play-review's ReviewException (PLAY_STORE_NOT_FOUND).
package review;

public class ReviewException extends com.google.android.play.core.review.ReviewException {
    public ReviewException() {
        super(-1);
    }
}
