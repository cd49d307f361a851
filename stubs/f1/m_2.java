// Stand-in: the invented name f1.m_2 for androidx.lifecycle.MutableLiveData.
package f1;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class m_2<T> extends MutableLiveData<T> {

    public void j(T value) {
        setValue(value);
    }

    public void h(T value) {
        postValue(value);
    }

    public T d() {
        return getValue();
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
