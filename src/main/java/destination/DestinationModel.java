package destination;

import android.app.Activity;
import android.app.Dialog;

import app.places.PlaceData;

import kotlin.jvm.functions.Function2;

/**
 * The app's DestinationModel. As a catalog row's click listener it passes the clicked place (with
 * its id) to onItem; built from an Activity it holds a dialog for that activity.
 */
public class DestinationModel {
    public final Function2<Object, Object, Object> onItem;
    public Dialog dialog;

    public DestinationModel(Function2<Object, Object, Object> onItem) {
        this.onItem = onItem;
    }

    public DestinationModel(Activity activity) {
        this.onItem = null;
        this.dialog = new Dialog(activity);
    }

    public final void sendItem(PlaceData place) {
        onItem.invoke(place.locationId, place);
    }
}
