/*
 * Runs one queued action chosen by kind: kind 0 hands a stored query and its bind arguments to a
 * callback, and any other kind navigates up from a LocationFragment.
 */
package app.database;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.pridatra.app.compass.locationView.LocationFragment;

public final
class NavigateBackTask implements Runnable {

    public final Object target;
    public final int kind;

    public
    NavigateBackTask(LocationFragment target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Kind 0 expects a QueryRequest target.
                QueryRequest target = (QueryRequest) this.target;
                target.database.onQuery(target.query, target.bindArgs);
                return;
            }

            default: {
                LocationFragment target = (LocationFragment) this.target;
                NavController holes =
                        NavHostFragment.findNavController(target);
                // Goes to the parent destination of the fragment's navigation graph.
                holes.navigateUp();
                return;
            }
        }
    }
}
