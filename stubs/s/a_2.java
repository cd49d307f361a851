// Stand-in: the invented name s.a_2 for the measurement rule interpreter's checks (n = check a scope is not null).
package s;

public final class a_2 {
    public static void n(Object scope) {
        if (scope == null) {
            throw new NullPointerException();
        }
    }
}
