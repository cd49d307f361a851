package callback;

import android.view.View;

/**
 * The data-binding generated click listener: it hands the click to its callback with its id.
 */
public final class ClickHandler implements View.OnClickListener {
    public final ClickCallback callback;
    public final int id;

    public ClickHandler(ClickCallback callback, int id) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        callback.klik(id, view);
    }

    public interface ClickCallback {
        void klik(int btnId, View v);
    }
}
