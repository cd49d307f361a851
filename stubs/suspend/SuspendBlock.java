// Stand-in: the invented name suspend.SuspendBlock for kotlin.coroutines.jvm.internal.SuspendLambda.
package suspend;

public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements coroutine.context.ResumeCallback<core.Done> {
    public SuspendBlock(int arity, coroutine.context.ResumeCallback<?> completion) {
        super(arity, completion);
    }

    // The callers' create, under the invented continuation type.
    public coroutine.context.ResumeCallback<core.Done> create(Object value, coroutine.context.ResumeCallback<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    // The coroutine machinery calls this create; it hands the completion on under the invented type.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        coroutine.context.ResumeCallback<?> handle = completion instanceof coroutine.context.ResumeCallback
                ? (coroutine.context.ResumeCallback<?>) completion
                : new Completion((kotlin.coroutines.Continuation<Object>) completion);
        return (kotlin.coroutines.Continuation) create(value, handle);
    }

    private static final class Completion implements coroutine.context.ResumeCallback<Object> {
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
