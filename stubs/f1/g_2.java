// Stand-in: the invented name f1.g_2 for androidx.lifecycle.LifecycleObserver.
package f1;

import androidx.lifecycle.LifecycleObserver;

public interface g_2 extends LifecycleObserver {
}
