// Stand-in: the invented name suspending.DebugInfo for kotlin.coroutines.jvm.internal.DebugMetadata (a plain annotation type).
package suspending;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DebugInfo {
    String c();

    String f();

    int[] l();

    String m();
}
