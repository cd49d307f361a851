/*
 * Holds a source and a target object and uses them in one of three callbacks, chosen by which
 * method is called rather than by a stored kind. execute asks an Uploader's event store whether a
 * transport context has pending events. apply compiles and binds a QuerySpec and hands the
 * statement to a mapper. onComplete launches the review flow once a review request has succeeded.
 * The constructors take the pairs used by execute and onComplete.
 */
package app.database;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import androidx.arch.core.util.Function;

import app.ads.CalibrationDialog;

import app.compass.main.StateObserver;
import app.compass.main.MainFragment;

import app.playcore.TaskHolder;
import app.playreview.ReviewResultReceiver;
import app.playtasks.CompleteListener;
import app.playtasks.CompletionEntry;
import app.playtasks.ReviewTask;
import app.playtasks.TaskExecutors;
import app.scheduling.Uploader;
import app.sqlite.SqlDatabase;
import app.sqlite.SqlProgram;
import app.synchronization.Guard;
import app.transport.TransportContext;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewTaskListener implements Function, Guard.Section, CompleteListener {
    public final Object source;
    public final Object target;

    @Override
    public Object execute() {
        Uploader fVar = (Uploader) source;
        TransportContext oVar = (TransportContext) target;
        return fVar.store.hasPendingEventsFor(oVar);
    }

    @Override
    public Object apply(Object supportSQLiteDatabase) {
        OpenHelperWrapper.QuerySpec query = (OpenHelperWrapper.QuerySpec) source;
        Function mapper = (Function) target;
        SqlProgram statement = ((SqlDatabase) supportSQLiteDatabase).compileStatement(query.sql);
        Object bindArgument;
        // Binds each argument at its index plus one, since SQL placeholders count from 1; e.g.
        // [5L, null, "x"] binds long 5 at 1, null at 2 and "x" at 3. Values of any other type,
        // such as an Integer, leave their position unbound.
        for (int i = 0; i < query.bindArgs.size(); i++) {
            int bindIndex = i + 1;
            bindArgument = query.bindArgs.get(i);
            if (bindArgument == null) {
                statement.bindNull(bindIndex);
            } else if (bindArgument instanceof Long) {
                statement.bindLong(bindIndex, (Long) bindArgument);
            } else if (bindArgument instanceof Double) {
                statement.bindDouble(bindIndex, (Double) bindArgument);
            } else if (bindArgument instanceof String) {
                statement.bindString(bindIndex, (String) bindArgument);
            } else if (bindArgument instanceof byte[]) {
                statement.bindBlob(bindIndex, (byte[]) bindArgument);
            }
        }
        // The mapper runs the bound statement, and its result is returned unchanged.
        return mapper.apply(statement);
    }

    @Override
    public void onComplete(ReviewTask task) {
        CalibrationDialog manager = (CalibrationDialog) source;
        MainFragment this$0 = (MainFragment) target;
        Intrinsics.checkNotNullParameter(manager, "$manager");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed review request ends here without any UI.
        if (task.isSuccessful()) {
            Object obj = task.getResult();
            Intrinsics.checkNotNullExpressionValue(obj, "task.result");
            ReviewInfo reviewInfo = (ReviewInfo) obj;
            Activity requireActivity = this$0.requireActivity();
            // Starts the review dialog activity directly. It passes the confirmation intent taken
            // from the review info, the decor view's system UI visibility flags, and a result
            // receiver built on the manager's handler and taskHolder.
            Intent intent = new Intent(requireActivity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", review.ReviewManager.confirmationIntent(reviewInfo));
            intent.putExtra("window_flags", requireActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
            TaskHolder taskHolder = new TaskHolder(6);
            intent.putExtra("result_receiver", new ReviewResultReceiver((Handler) manager.secondary, taskHolder));
            requireActivity.startActivity(intent);
            // The flow task is read from the same taskHolder given to the receiver, and the
            // StateObserver below is attached to it.
            ReviewTask flow = (ReviewTask) taskHolder.task;
            Intrinsics.checkNotNullExpressionValue(flow, "manager.launchReviewFlow(\n                        requireActivity(),\n                        reviewInfo\n                    )");
            StateObserver listener = new StateObserver(this$0, 7);
            Executor executor = TaskExecutors.DEFAULT;
            // Registers the listener to run on the default task executor, then flushes the task's
            // listener list.
            flow.listeners.add(new CompletionEntry(executor, listener));
            flow.flushListeners();
        }
    }

    public ReviewTaskListener(CalibrationDialog s, MainFragment t) {
        this.source = s;
        this.target = t;
    }

    public ReviewTaskListener(Uploader s, TransportContext t) {
        this.source = s;
        this.target = t;
    }

}
