// Stand-in: the invented name locationtasks.LocationFailureListener for com.google.android.gms.tasks.OnFailureListener.
package locationtasks;

public interface LocationFailureListener {
    void onFailure(Exception exception);
}
