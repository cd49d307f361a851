// Stand-in: the invented name core.Done for kotlin.Unit (final; INSTANCE is the real kotlin.Unit.INSTANCE).
package core;

public final class Done {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Done() {
    }
}
