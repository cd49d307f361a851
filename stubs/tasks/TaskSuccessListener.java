// Stand-in: the invented name tasks.TaskSuccessListener for com.google.android.gms.tasks.OnSuccessListener.
package tasks;

import com.google.android.gms.tasks.OnSuccessListener;

public interface TaskSuccessListener<T> extends OnSuccessListener<T> {
}
