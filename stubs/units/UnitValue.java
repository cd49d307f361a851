// Stand-in: the invented name units.UnitValue for kotlin.Unit (final; INSTANCE is the real kotlin.Unit.INSTANCE).
package units;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
