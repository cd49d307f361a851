// Stand-in: the invented name dynamic.Wrapper for com.google.android.gms.dynamic.ObjectWrapper (final with a private constructor, so plain).
package dynamic;

public final class Wrapper<T> {
    public final T value;

    public Wrapper(T value) {
        this.value = value;
    }
}
