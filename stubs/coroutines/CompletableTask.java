// Stand-in: the invented name coroutines.CompletableTask for kotlinx.coroutines.CompletableJob.
package coroutines;

import kotlinx.coroutines.CompletableJob;

public interface CompletableTask extends CompletableJob, Task {
}
