// Stand-in: the invented name i7.e0_2 for javax.inject.Provider.
package i7;

public interface e0_2<T> extends javax.inject.Provider<T> {
}
