// Stand-in: the invented name f1.n_2 for androidx.lifecycle.Observer.
package f1;

import androidx.lifecycle.Observer;

public interface n_2<T> extends Observer<T> {
}
