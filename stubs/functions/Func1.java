// Stand-in: the invented name functions.Func1 for kotlin.jvm.functions.Function1.
package functions;

public interface Func1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
