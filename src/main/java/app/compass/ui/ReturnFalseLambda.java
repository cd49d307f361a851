/*
 * Zero-argument Kotlin function whose single shared instance returns Boolean.FALSE on every call;
 * super(0) records its arity as zero.
 */
package app.compass.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReturnFalseLambda extends Lambda<Object> implements Function0<Object> {
    public static final ReturnFalseLambda INSTANCE = new ReturnFalseLambda();

    public ReturnFalseLambda() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return Boolean.FALSE;
    }
}
