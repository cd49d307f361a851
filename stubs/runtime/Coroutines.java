// Stand-in: the invented name runtime.Coroutines for kotlinx.coroutines.JobKt (newJob = Job$default) and kotlin.ResultKt.
package runtime;

import coroutines.ControllableJob;

import kotlin.ResultKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class Coroutines {
    private Coroutines() {
    }

    // Job(parent) builds a JobImpl; this one is also a ControllableJob.
    public static ControllableJob newJob(Job parent, int mask, Object unused) {
        return new ControllableJobImpl((mask & 1) != 0 ? null : parent);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    private static final class ControllableJobImpl extends JobImpl implements ControllableJob {
        ControllableJobImpl(Job parent) {
            super(parent);
        }
    }
}
