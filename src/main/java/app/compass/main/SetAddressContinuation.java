/*
 * Keeps the state of a suspended setAddress call so it can be resumed later. The label holds the
 * resume point, and result holds the value the call was resumed with. The latitude, longitude and
 * state fields hold values kept across the suspension. On resumption, invokeSuspend records the
 * result and calls back into resolveCityName with this same object.
 */
package app.compass.main;

import com.pridatra.app.compass.mainView.MainViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.pridatra.app.compass.mainView.MainViewModel", f = "MainViewModel.kt", l = 643, m = "setAddress")
public final class SetAddressContinuation extends ContinuationImpl {
    /**
     * Holds an object kept across the suspension, stored here until the call resumes.
     */
    public Object state;
    public double latitude;
    public double longitude;
    public Object result;
    public int label;
    public final MainViewModel viewModel;

    public SetAddressContinuation(MainViewModel viewModel, Continuation<? super SetAddressContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label |= 0x80000000;
        // The coordinate arguments are 0.0 here; the call carries this continuation, whose label
        // and result were just set.
        return MainViewModel.Companion.resolveCityName(viewModel, 0.0d, 0.0d, this);
    }
}
