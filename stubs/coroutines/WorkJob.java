// Stand-in: the invented name coroutines.WorkJob for kotlinx.coroutines.Job.
package coroutines;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public interface WorkJob extends Job {
    CoroutineContext.Key<Job> KEY = Job.Key;

    // Job.DefaultImpls.cancel$default
    final class Defaults {
        private Defaults() {
        }

        public static void cancel(Job job, CancellationException cause, int mask, Object unused) {
            job.cancel((mask & 1) != 0 ? null : cause);
        }
    }
}
