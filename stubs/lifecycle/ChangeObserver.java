// Stand-in: the invented name lifecycle.ChangeObserver for androidx.lifecycle.Observer.
package lifecycle;

public interface ChangeObserver<T> extends androidx.lifecycle.Observer<T> {
}
