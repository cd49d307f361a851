// Stand-in: the invented name suspending.SuspendBlock for kotlin.coroutines.jvm.internal.SuspendLambda.
package suspending;

public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements continuation.ContinuationHandle<units.UnitValue> {
    public SuspendBlock(int arity, continuation.ContinuationHandle<?> completion) {
        super(arity, completion);
    }

    // The callers' create, under the invented continuation type.
    public continuation.ContinuationHandle<units.UnitValue> create(Object value, continuation.ContinuationHandle<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    // The coroutine machinery calls this create; it hands the completion on under the invented type.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        continuation.ContinuationHandle<?> handle = completion instanceof continuation.ContinuationHandle
                ? (continuation.ContinuationHandle<?>) completion
                : new Completion((kotlin.coroutines.Continuation<Object>) completion);
        return (kotlin.coroutines.Continuation) create(value, handle);
    }

    private static final class Completion implements continuation.ContinuationHandle<Object> {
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
