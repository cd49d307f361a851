/*
 * Two small helpers: one attaches a suppressed exception through Kotlin's platform
 * implementations, and one wraps an element in an immutable single-element set.
 */
package app.common;

import java.util.Collections;
import java.util.Set;

import kotlin.internal.PlatformImplementationsKt;
import kotlin.jvm.internal.Intrinsics;

public class ThrowablesKt {
    public static final void addSuppressed(Throwable target, Throwable exception) {
        Intrinsics.checkNotNullParameter(target, "$this$addSuppressed");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Skipping self-suppression avoids the IllegalArgumentException that
        // Throwable.addSuppressed raises when given itself.
        if (target != exception) {
            PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(target, exception);
        }
    }

    public static final <T> Set<T> singletonSet(T element) {
        Set<T> singleton = Collections.singleton(element);
        Intrinsics.checkNotNullExpressionValue(singleton, "java.util.Collections.singleton(element)");
        return singleton;
    }
}
