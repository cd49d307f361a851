// Stand-in: the invented name coroutines.Task for kotlinx.coroutines.Job.
package coroutines;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public interface Task extends Job {
    // Job.DefaultImpls.cancel$default
    final class Defaults {
        private Defaults() {
        }

        public static void cancel(Job job, CancellationException cause, int mask, Object unused) {
            job.cancel((mask & 1) != 0 ? null : cause);
        }
    }
}
