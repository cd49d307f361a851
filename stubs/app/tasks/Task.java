// Stand-in: the invented name app.tasks.Task for com.google.android.gms.tasks.Task.
package app.tasks;

public abstract class Task<T> {
}
