// Stand-in: the invented name refs.ObjectRef for kotlin.jvm.internal.Ref.ObjectRef (final, so not extended).
package refs;

public final class ObjectRef<T> {
    public T element;
}
