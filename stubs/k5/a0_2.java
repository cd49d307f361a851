// Stand-in: the invented name k5.a0_2 for one of the measurement rule interpreter's command handlers (plain).
package k5;

public class a0_2 extends t_2 {
}
