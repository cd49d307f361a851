// Stand-in: the invented name f1.s_2 for androidx.lifecycle.ViewModelProvider.Factory.
package f1;

import androidx.lifecycle.ViewModelProvider;

public interface s_2 extends ViewModelProvider.Factory {
}
