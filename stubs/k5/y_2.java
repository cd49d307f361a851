// Stand-in: the invented name k5.y_2 for the measurement rule interpreter's scope binder (b = bind a parameter into a child scope).
package k5;

public interface y_2 {
    i2.g_2 b(n_2 param);
}
