/*
 * Continuation for LocationViewModel.setAddress. It keeps a saved object, two coordinates, the
 * last result and a step label, and resuming it calls setAddress again with itself.
 */
package app.compass.location;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.pridatra.app.compass.locationView.LocationViewModel", f = "LocationViewModel.kt", l = 409, m = "setAddress")
public final class SetAddressContinuation extends ContinuationImpl {
    public Object savedState;
    public double savedLatitude;
    public double savedLongitude;
    public Object result;
    public int label;
    public final LocationViewModel viewModel;

    public SetAddressContinuation(LocationViewModel viewModel, Continuation<? super SetAddressContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed result is stored before control returns to setAddress.
        this.result = result;
        // Sets only the top bit of label and leaves the lower bits unchanged.
        label |= 0x80000000;
        return LocationViewModel.setAddress(viewModel, 0.0, 0.0, this);
    }
}
