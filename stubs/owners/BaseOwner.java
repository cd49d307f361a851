// Stand-in: the invented name owners.BaseOwner for androidx.lifecycle.LifecycleOwner.
package owners;

import androidx.lifecycle.LifecycleOwner;

public interface BaseOwner extends LifecycleOwner {
}
