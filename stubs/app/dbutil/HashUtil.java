// Stand-in: the invented name app.dbutil.HashUtil for the R8-outlined data-class hashCode step.
package app.dbutil;

public final class HashUtil {
    public static int combine(String s, int acc, int mult) {
        return (acc + s.hashCode()) * mult;
    }
}
