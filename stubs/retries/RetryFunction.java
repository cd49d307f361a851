// Stand-in: the invented name retries.RetryFunction for com.google.android.datatransport.runtime.retries.Function.
package retries;

import com.google.android.datatransport.runtime.retries.Function;

public interface RetryFunction extends Function<Object, Object, RuntimeException> {
}
