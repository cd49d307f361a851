// Stand-in: the invented name components.DeferredSet for com.google.firebase.components.LazySet (package-private there).
package components;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class DeferredSet {
    // The resolved values; null until the set is resolved.
    public volatile Set resolved;
    // The providers queued before that.
    public final Set pending = Collections.newSetFromMap(new ConcurrentHashMap<>());
}
