// Stand-in: the invented name v5.l_2 for com.google.android.gms.tasks.Task (used only as a type).
package v5;

public abstract class l_2<T> extends com.google.android.gms.tasks.Task<T> {
}
