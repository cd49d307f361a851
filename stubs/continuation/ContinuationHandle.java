// Stand-in: the invented name continuation.ContinuationHandle for kotlin.coroutines.Continuation.
package continuation;

// T is the callers' own type argument; the Kotlin side is Continuation<Object>, as for every
// compiled coroutine, so a suspend-lambda class can be both this type and a real continuation.
public interface ContinuationHandle<T> extends kotlin.coroutines.Continuation<Object> {
}
