/*
 * Two unrelated static helpers: one wraps a coroutine context in a scope, and one merges two
 * strings character by character.
 */
package app.common;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.internal.ContextScope;

public final class CoroutineScopesKt {
    public static final CoroutineScope createScope(CoroutineContext context) {
        // A context without a Job gets a fresh one so the scope can be cancelled as a unit; a Job
        // already present is kept as is.
        if (context.get(Job.Key) == null) {
            context = context.plus(JobKt.Job(null));
        }
        return new ContextScope(context);
    }

    // Alternates the characters of both strings; the first may be at most one character longer.
    public static String interleave(String a, String b) {
        // Example: a = "ace", b = "bd" gives "abcde"; a = "a", b = "bc" throws because b is
        // longer.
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
