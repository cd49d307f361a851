/*
 * Runs one queued action chosen by kind: kind 0 hands a query string with no bind arguments to a
 * CancellableQuery's callback, and any other kind adds a provider to a DeferredSet. The
 * constructor shown builds kind 1. The DeferredSet branch holds the set's lock, so checking
 * whether it is resolved and adding to it happen as one step.
 */
package app.database;

import components.DeferredSet;
import inject.Provider;

import java.util.ArrayList;
import java.util.Set;

public final
class ResultDispatcher implements Runnable {

    public final Object target;

    public final Object argument;

    public final int kind;

    public
    ResultDispatcher(DeferredSet target,
                     Provider argument) {
        this.kind = 1;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                CancellableQuery target = (CancellableQuery) this.target;
                String argument = (String) this.argument;
                // The empty list means the query is run with no bind arguments.
                target.database.onQuery(argument, new ArrayList<>(0));
                return;
            }

            default: {
                DeferredSet target = (DeferredSet) this.target;
                Provider argument = (Provider) this.argument;
                Object value = argument;
                // Locking the set keeps a concurrent resolve from happening between the check of
                // resolved and the add, which could otherwise lose a provider.
                synchronized (target) {
                    // Until the set is resolved the provider itself is queued; afterwards its value is added.
                    Set set;
                    if (target.resolved == null) {
                        set = target.pending;
                    } else {
                        set = target.resolved;
                        // The provider's get is called while the lock is held.
                        value = argument.get();
                    }
                    set.add(value);
                }
                return;
            }
        }
    }
}
