// Stand-in: the invented name u9.c_2 for kotlin.jvm.functions.Function2 (e = invoke).
package u9;

import kotlin.jvm.functions.Function2;

public interface c_2 extends Function2<Object, Object, Object> {
    Object e(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return e(first, second);
    }
}
