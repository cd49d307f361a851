// Stand-in: the invented name coroutineimpl.SuspendLambda for kotlin.coroutines.jvm.internal.SuspendLambda.
package coroutineimpl;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements continuation.Continuation<core.Unit> {
    public SuspendLambda(int arity, continuation.Continuation<?> completion) {
        super(arity, completion);
    }

    // The callers' create, under the invented continuation type.
    public continuation.Continuation<core.Unit> create(Object value, continuation.Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    // The coroutine machinery calls this create; it hands the completion on under the invented type.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        continuation.Continuation<?> handle = completion instanceof continuation.Continuation
                ? (continuation.Continuation<?>) completion
                : new Completion((kotlin.coroutines.Continuation<Object>) completion);
        return (kotlin.coroutines.Continuation) create(value, handle);
    }

    private static final class Completion implements continuation.Continuation<Object> {
        private final kotlin.coroutines.Continuation<Object> target;

        Completion(kotlin.coroutines.Continuation<Object> target) {
            this.target = target;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return target.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            target.resumeWith(result);
        }
    }
}
