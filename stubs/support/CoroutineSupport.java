// Stand-in: the invented name support.CoroutineSupport for kotlinx.coroutines.JobKt (newJob = Job$default) and kotlin.ResultKt.
package support;

import coroutines.JobHandle;

import kotlin.ResultKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    // Job(parent) builds a JobImpl; this one is also a JobHandle.
    public static JobHandle newJob(Job parent, int mask, Object unused) {
        return new HandleJob((mask & 1) != 0 ? null : parent);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    private static final class HandleJob extends JobImpl implements JobHandle {
        HandleJob(Job parent) {
            super(parent);
        }
    }
}
