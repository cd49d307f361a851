// Stand-in: the invented name inject.Provider for com.google.firebase.inject.Provider.
package inject;

public interface Provider<T> extends com.google.firebase.inject.Provider<T> {
}
