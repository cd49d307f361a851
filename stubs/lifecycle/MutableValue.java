// Stand-in: the invented name lifecycle.MutableValue for androidx.lifecycle.MutableLiveData.
package lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class MutableValue<T> extends MutableLiveData<T> {

    public void set(T value) {
        setValue(value);
    }

    public void j(T value) {
        setValue(value);
    }

    public void e(LifecycleOwner owner, androidx.lifecycle.Observer<? super T> observer) {
        observe(owner, observer);
    }
}
