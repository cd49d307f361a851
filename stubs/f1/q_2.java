// Stand-in: the invented name f1.q_2 for androidx.lifecycle.ViewModel.
package f1;

import androidx.lifecycle.ViewModel;

public abstract class q_2 extends ViewModel {
}
