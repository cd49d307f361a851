package app.common;

import kotlin.coroutines.CoroutineContext;

import coroutines.Scope;
import coroutines.WorkJob;

import runtime.Coroutines;

import scopeimpl.ScopeImpl;

public final class CoroutineScopesKt {
    public static final Scope createScope(CoroutineContext context) {
        // A context without a Job gets a new one, so the scope always has a job to cancel.
        if (context.get(WorkJob.KEY) == null) {
            context = context.plus(Coroutines.newJob(null, 1, null));
        }
        return new ScopeImpl(context);
    }

    // Alternates the characters of both strings; the first may be at most one character longer.
    public static String interleave(String a, String b) {
        // For example, "abc" and "de" give "adbec". Any other length difference throws.
        if (a.length() - b.length() >= 0 && a.length() - b.length() <= 1) {
            StringBuilder builder = new StringBuilder(a.length() + b.length());
            for (int i = 0; i < a.length(); i++) {
                builder.append(a.charAt(i));
                if (b.length() > i) {
                    builder.append(b.charAt(i));
                }
            }
            return builder.toString();
        }
        throw new IllegalArgumentException("Invalid input received");
    }
}
