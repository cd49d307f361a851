// Stand-in: the invented name coroutine.Resumable for kotlin.coroutines.Continuation.
package coroutine;

// T is the callers' own type argument; the Kotlin side is Continuation<Object>, as for every
// compiled coroutine, so a suspend-lambda class can be both this type and a real continuation.
public interface Resumable<T> extends kotlin.coroutines.Continuation<Object> {
}
