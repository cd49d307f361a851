// Stand-in: the invented name k5.n_2 for the measurement rule interpreter's node value.
package k5;

public class n_2 {
}
