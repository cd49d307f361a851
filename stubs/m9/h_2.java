// Stand-in: the invented name m9.h_2 for kotlin.Unit (final; a is the real kotlin.Unit.INSTANCE).
package m9;

public final class h_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private h_2() {
    }
}
