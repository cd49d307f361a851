// Stand-in: the invented name q9.c_2 for kotlin.coroutines.jvm.internal.ContinuationImpl (h = invokeSuspend).
package q9;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements o9.d_2<Object> {
    public c_2(o9.d_2<?> completion) {
        super(completion);
    }

    public abstract Object h(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return h(result);
    }
}
