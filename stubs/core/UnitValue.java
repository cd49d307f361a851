// Stand-in: the invented name core.UnitValue for kotlin.Unit (final; INSTANCE is the real kotlin.Unit.INSTANCE).
package core;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
