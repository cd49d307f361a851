// Stand-in: the invented name wrapper.ObjectWrapper for com.google.android.gms.dynamic.ObjectWrapper (final, private ctor in play-services-basement).
package wrapper;

import com.google.android.gms.dynamic.IObjectWrapper;

public class ObjectWrapper<T> extends IObjectWrapper.Stub {
    public final T wrapped;

    public ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }
}
