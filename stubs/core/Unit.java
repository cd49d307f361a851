// Stand-in: the invented name core.Unit for kotlin.Unit (final; INSTANCE is the real kotlin.Unit.INSTANCE).
package core;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
