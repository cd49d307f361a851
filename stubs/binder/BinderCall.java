// Stand-in: the invented name binder.BinderCall for the GMS internal binder call (a functional interface).
package binder;

public interface BinderCall<V> {
    V execute();
}
