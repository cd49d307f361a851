// Stand-in: the invented name k5.u_2 for one of the measurement rule interpreter's command handlers (plain).
package k5;

public class u_2 extends t_2 {
}
