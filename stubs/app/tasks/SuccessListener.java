// Stand-in: the invented name app.tasks.SuccessListener for com.google.android.gms.tasks.OnSuccessListener.
package app.tasks;

public interface SuccessListener<T> {
    void onSuccess(T result);
}
