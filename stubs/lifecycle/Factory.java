// Stand-in: the invented name lifecycle.Factory for androidx.lifecycle.ViewModelProvider.Factory.
package lifecycle;

import androidx.lifecycle.ViewModelProvider;

public interface Factory extends ViewModelProvider.Factory {
}
