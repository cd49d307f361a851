/*
 * Supplies a splash keep condition whose getAsBoolean returns false on every call; the function
 * given to the constructor is neither stored nor called.
 */
package app.compass.ui;

import kotlin.jvm.functions.Function0;

import splash.SplashController;

public final class BooleanFalseProvider implements SplashController.KeepCondition {
    public BooleanFalseProvider(Function0<Object> provider) {
    }

    @Override // splash.SplashController.KeepCondition
    public final boolean getAsBoolean() {
        return Boolean.valueOf(false).booleanValue();
    }
}
