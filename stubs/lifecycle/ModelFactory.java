// Stand-in: the invented name lifecycle.ModelFactory for androidx.lifecycle.ViewModelProvider.Factory.
package lifecycle;

import androidx.lifecycle.ViewModelProvider;

public interface ModelFactory extends ViewModelProvider.Factory {
}
