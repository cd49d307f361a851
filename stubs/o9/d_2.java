// Stand-in: the invented name o9.d_2 for kotlin.coroutines.Continuation.
package o9;

// T is the callers' own type argument; the Kotlin side is Continuation<Object>, as for every
// compiled coroutine, so a suspend-lambda class can be both this type and a real continuation.
public interface d_2<T> extends kotlin.coroutines.Continuation<Object> {
}
