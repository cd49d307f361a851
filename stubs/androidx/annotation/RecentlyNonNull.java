// Stand-in: androidx.annotation.RecentlyNonNull (the GMS SDKs' annotation; not in the served androidx.annotation).
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
