// Stand-in: the invented name support.CoroutineHelpers for kotlinx.coroutines.JobKt (createJob = Job$default) and kotlin.ResultKt (checkResult = throwOnFailure).
package support;

import coroutines.CompletableTask;

import kotlin.ResultKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    // Job(parent) builds a JobImpl; this one is also a CompletableTask.
    public static CompletableTask createJob(Job parent, int mask, Object unused) {
        return new TaskJob((mask & 1) != 0 ? null : parent);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    private static final class TaskJob extends JobImpl implements CompletableTask {
        TaskJob(Job parent) {
            super(parent);
        }
    }
}
