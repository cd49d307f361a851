// Stand-in: the invented name app.playreview.ReviewResultReceiver for play-review's launchReviewFlow result receiver (completes the flow task).
package app.playreview;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import app.playcore.TaskHolder;

public class ReviewResultReceiver extends ResultReceiver {
    final TaskHolder holder;

    public ReviewResultReceiver(Handler handler, TaskHolder holder) {
        super(handler);
        this.holder = holder;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        holder.setResult(null);
    }
}
