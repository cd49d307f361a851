// Stand-in: the invented name scopes.Scopes for kotlinx.coroutines.CoroutineScopeKt (create = CoroutineScope(context)).
package scopes;

import coroutines.Scope;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

import scopeimpl.ScopeImpl;

public final class Scopes {
    private Scopes() {
    }

    public static Scope create(CoroutineContext context) {
        return new ScopeImpl(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }
}
