// Stand-in: the invented name lifecycle.Observer for androidx.lifecycle.Observer.
package lifecycle;

public interface Observer<T> extends androidx.lifecycle.Observer<T> {
}
