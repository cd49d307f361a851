// Stand-in: the invented name review.ReviewManager for play-review's ReviewManager service holder (a com.google.android.play.core.review.ReviewManager; forwards to ReviewManagerFactory.create(context)).
package review;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.Locale;

public class ReviewManager implements com.google.android.play.core.review.ReviewManager {
    public static final Logger logger = new Logger();

    public final com.google.android.play.core.review.ReviewManager real;
    public final String packageName;
    // The connection to the store's review service; the real manager makes its own.
    public final Connection serviceConnection = new Connection();

    public ReviewManager(Context context) {
        this.real = ReviewManagerFactory.create(context);
        this.packageName = context.getPackageName();
    }

    @Override
    public Task<ReviewInfo> requestReviewFlow() {
        return real.requestReviewFlow();
    }

    @Override
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return real.launchReviewFlow(activity, reviewInfo);
    }

    // ReviewInfo's pending intent (its getter is package-private): read back from its parcel.
    public static PendingIntent confirmationIntent(ReviewInfo reviewInfo) {
        Parcel parcel = Parcel.obtain();
        try {
            reviewInfo.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return parcel.readParcelable(PendingIntent.class.getClassLoader());
        } finally {
            parcel.recycle();
        }
    }

    public static final class Logger {
        public void log(int priority, String format, Object[] args) {
            Log.println(priority, "ReviewService", String.format(Locale.US, format, args));
        }
    }

    public static final class Connection {
        public void post(Runnable call) {
            call.run();
        }
    }
}
