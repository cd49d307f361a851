package app.compass.ui;

import functions.Func0;

import lambdas.LambdaBase;

/**
 * Zero-argument function that always returns Boolean.FALSE. The single INSTANCE is shared.
 */
public final class ReturnFalseLambda extends LambdaBase implements Func0 {
    public static final ReturnFalseLambda INSTANCE = new ReturnFalseLambda();

    public ReturnFalseLambda() {
        super(0);
    }

    @Override // functions.Func0
    public Object invoke() {
        return Boolean.FALSE;
    }
}
