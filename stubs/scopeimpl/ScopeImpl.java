// Stand-in: the invented name scopeimpl.ScopeImpl for kotlinx.coroutines.internal.ContextScope (final, so not extended).
package scopeimpl;

import coroutines.Scope;

import kotlin.coroutines.CoroutineContext;

public final class ScopeImpl implements Scope {
    private final CoroutineContext coroutineContext;

    public ScopeImpl(CoroutineContext context) {
        this.coroutineContext = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
