// Stand-in: the invented name coroutineimpl.ContinuationImpl for kotlin.coroutines.jvm.internal.ContinuationImpl.
package coroutineimpl;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements continuation.Continuation<Object> {
    public ContinuationImpl(continuation.Continuation<?> completion) {
        super(completion);
    }
}
