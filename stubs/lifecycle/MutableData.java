// Stand-in: the invented name lifecycle.MutableData for androidx.lifecycle.MutableLiveData.
package lifecycle;

import androidx.lifecycle.MutableLiveData;

public class MutableData<T> extends MutableLiveData<T> {

    public void post(T value) {
        postValue(value);
    }

    public void set(T value) {
        setValue(value);
    }
}
