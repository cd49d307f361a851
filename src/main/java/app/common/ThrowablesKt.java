package app.common;

import checks.Checks;

import platformholder.Platforms;

import java.util.Collections;
import java.util.Set;

public class ThrowablesKt {
    public static final void addSuppressed(Throwable target, Throwable exception) {
        Checks.checkParameter(target, "$this$addSuppressed");
        Checks.checkParameter(exception, "exception");
        // Skips self-suppression, which Throwable.addSuppressed rejects with
        // IllegalArgumentException.
        if (target != exception) {
            Platforms.current.addSuppressed(target, exception);
        }
    }

    public static final <T> Set<T> singletonSet(T element) {
        Set<T> singleton = Collections.singleton(element);
        Checks.checkExpression(singleton, "java.util.Collections.singleton(element)");
        return singleton;
    }
}
