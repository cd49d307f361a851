// Stand-in: the invented name lambdas.CapturedPair for the two captured values of a compiled Kotlin lambda (as kotlin.Pair's first/second).
package lambdas;

public class CapturedPair {
    public final Object first;
    public final Object second;

    public CapturedPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
