// Stand-in: the invented name continuation.SuspendBlock for kotlin.coroutines.jvm.internal.SuspendLambda.
package continuation;

public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements coroutine.Resumable<core.UnitValue> {
    public SuspendBlock(int arity, coroutine.Resumable<?> completion) {
        super(arity, completion);
    }

    // The callers' create, under the invented continuation type.
    public coroutine.Resumable<core.UnitValue> create(Object value, coroutine.Resumable<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    // The coroutine machinery calls this create; it hands the completion on under the invented type.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        coroutine.Resumable<?> handle = completion instanceof coroutine.Resumable
                ? (coroutine.Resumable<?>) completion
                : new Completion((kotlin.coroutines.Continuation<Object>) completion);
        return (kotlin.coroutines.Continuation) create(value, handle);
    }

    private static final class Completion implements coroutine.Resumable<Object> {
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
