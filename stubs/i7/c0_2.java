// Stand-in: the invented name i7.c0_2 for dagger.internal.DelegateFactory (p = the delegate, set once after construction).
package i7;

public final class c0_2<T> implements e0_2<T> {
    public e0_2<T> p;

    @Override
    public T get() {
        if (p == null) {
            throw new IllegalStateException();
        }
        return p.get();
    }
}
