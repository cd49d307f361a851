// Stand-in: the invented name v9.d_2 for kotlin.jvm.internal.Ref.ObjectRef (final, so not extended; p = element).
package v9;

public final class d_2<T> {
    public T p;
}
