// Stand-in: the invented name app.lifecycle.ValueObserver for androidx.lifecycle.Observer.
package app.lifecycle;

public interface ValueObserver<T> extends androidx.lifecycle.Observer<T> {
}
