/*
 * A suspend lambda that inserts one PlaceData through the view model's PlaceDao. create and invoke
 * each build a fresh copy holding the same view model and location, and invoke runs invokeSuspend
 * on that copy at once. The body has no suspension points: it rethrows a failed incoming result,
 * calls database.insert, and returns Unit. The thread that does the insert is set by whatever
 * dispatcher the caller launches it on.
 */
package app.compass.location2;

import app.places.PlaceData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.pridatra.app.compass.addLocation.AddLocationViewModel$insert$2", f = "AddLocationViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddLocationInsertContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaceData location;
    public final AddLocationViewModel viewModel;

    public AddLocationInsertContinuation(AddLocationViewModel addLocationViewModel, PlaceData placeData, Continuation<? super AddLocationInsertContinuation> completion) {
        // Arity 2 matches Function2; completion is the continuation that receives the result.
        super(2, (Continuation) completion);
        AddLocationViewModel addLocationViewModel2 = addLocationViewModel;
        this.viewModel = addLocationViewModel2;
        this.location = placeData;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        AddLocationViewModel addLocationViewModel = this.viewModel;
        PlaceData placeData = this.location;
        return (Continuation<Unit>) (Continuation) new AddLocationInsertContinuation(addLocationViewModel, placeData, (Continuation) completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument is ignored; only the continuation in obj2 is used.
        return new AddLocationInsertContinuation(this.viewModel, this.location, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.viewModel.database.insert(this.location);
        return Unit.INSTANCE;
    }
}
