// Stand-in: the invented name coroutines.JobHandle for kotlinx.coroutines.CompletableJob.
package coroutines;

import kotlinx.coroutines.CompletableJob;

public interface JobHandle extends CompletableJob {
}
