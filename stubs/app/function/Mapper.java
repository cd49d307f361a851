// Stand-in: the invented name app.function.Mapper for androidx.arch.core.util.Function.
package app.function;

public interface Mapper extends androidx.arch.core.util.Function<Object, Object> {
}
