/*
 * Runs one coroutine step that inserts a PlaceData into the view model's database. The create
 * method copies the captured view model and item into a new instance tied to the given
 * continuation. The invoke method builds that instance and runs its body at once. The body has no
 * suspension point, so it finishes in a single call and returns Unit.
 */
package app.compass.main;

import app.places.PlaceData;

import com.pridatra.app.compass.mainView.MainViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.pridatra.app.compass.mainView.MainViewModel$insert$2", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class MainViewModelInsertAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public final PlaceData item;

    public MainViewModelInsertAction(MainViewModel viewModel, PlaceData placeData, Continuation<? super MainViewModelInsertAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.item = placeData;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets its own instance, so the captured view model and item travel with every
        // new continuation.
        return (Continuation<Unit>) (Continuation) new MainViewModelInsertAction(viewModel, item, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument is passed through and otherwise unused; the second must be the
        // caller's continuation.
        return ((MainViewModelInsertAction) (Continuation) create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, so the insert never runs on failure.
        ResultKt.throwOnFailure(obj);
        viewModel.database.insert(item);
        return Unit.INSTANCE;
    }
}
