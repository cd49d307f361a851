// Stand-in: the invented name v9.c_2 for kotlin.jvm.internal.Lambda.
package v9;

import kotlin.jvm.internal.Lambda;

public abstract class c_2 extends Lambda<Object> {
    public c_2(int arity) {
        super(arity);
    }
}
