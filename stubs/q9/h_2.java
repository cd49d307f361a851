// Stand-in: the invented name q9.h_2 for kotlin.coroutines.jvm.internal.SuspendLambda.
package q9;

public abstract class h_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements o9.d_2<m9.h_2> {
    public h_2(int arity, o9.d_2<?> completion) {
        super(arity, completion);
    }

    // The callers' create, under the invented continuation type.
    public o9.d_2<m9.h_2> a(Object value, o9.d_2<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    // The coroutine machinery calls this create; it hands the completion on under the invented type.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        o9.d_2<?> handle = completion instanceof o9.d_2
                ? (o9.d_2<?>) completion
                : new Completion((kotlin.coroutines.Continuation<Object>) completion);
        return (kotlin.coroutines.Continuation) a(value, handle);
    }

    // The callers' invokeSuspend, under the invented name h.
    public abstract Object h(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return h(result);
    }

    private static final class Completion implements o9.d_2<Object> {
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
