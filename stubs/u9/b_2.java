// Stand-in: the invented name u9.b_2 for kotlin.jvm.functions.Function1 (d = invoke).
package u9;

import kotlin.jvm.functions.Function1;

public interface b_2 extends Function1<Object, Object> {
    Object d(Object value);

    @Override
    default Object invoke(Object value) {
        return d(value);
    }
}
