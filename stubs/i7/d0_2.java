// Stand-in: the invented name i7.d0_2 for dagger.internal.DoubleCheck (r = UNINITIALIZED): asks its provider once and keeps the result.
package i7;

public final class d0_2<T> implements e0_2<T> {
    public static final Object r = new Object();

    private volatile e0_2<T> provider;
    private volatile Object instance = r;

    public d0_2(e0_2<T> provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = instance;
        if (result == r) {
            synchronized (this) {
                result = instance;
                if (result == r) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
