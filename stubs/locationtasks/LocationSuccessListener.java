// Stand-in: the invented name locationtasks.LocationSuccessListener for com.google.android.gms.tasks.OnSuccessListener.
package locationtasks;

public interface LocationSuccessListener<T> {
    void onSuccess(T result);
}
