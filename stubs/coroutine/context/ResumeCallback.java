// Stand-in: the invented name coroutine.context.ResumeCallback for kotlin.coroutines.Continuation.
package coroutine.context;

// T is the callers' own type argument; the Kotlin side is Continuation<Object>, as for every
// compiled coroutine, so a suspend-lambda class can be both this type and a real continuation.
public interface ResumeCallback<T> extends kotlin.coroutines.Continuation<Object> {
}
