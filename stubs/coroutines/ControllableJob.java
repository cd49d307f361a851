// Stand-in: the invented name coroutines.ControllableJob for kotlinx.coroutines.CompletableJob.
package coroutines;

import kotlinx.coroutines.CompletableJob;

public interface ControllableJob extends CompletableJob, WorkJob {
}
