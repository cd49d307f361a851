package app.compass.location2;

import continuation.DebugInfo;
import continuation.SuspendBlock;

import core.UnitValue;

import coroutine.Resumable;

import functions.TwoArgFunction;

import app.places.PlaceData;

import kotlin.ResultKt;

/**
 * A suspend block that inserts one PlaceData through the view model's database. It holds only the
 * view model and the place, so create and invoke just build a fresh copy with the new
 * continuation.
 */
@DebugInfo(c = "com.pridatra.app.compass.addLocation.AddLocationViewModel$insert$2", f = "AddLocationViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddLocationInsertContinuation extends SuspendBlock implements TwoArgFunction {
    public final PlaceData location;
    public final AddLocationViewModel viewModel;

    public AddLocationInsertContinuation(AddLocationViewModel addLocationViewModel, PlaceData placeData, Resumable<? super AddLocationInsertContinuation> resumable) {
        super(2, (Resumable) resumable);
        AddLocationViewModel addLocationViewModel2 = addLocationViewModel;
        this.viewModel = addLocationViewModel2;
        this.location = placeData;
    }

    @Override
    public final Resumable<UnitValue> create(Object obj, Resumable<?> resumable) {
        AddLocationViewModel addLocationViewModel = this.viewModel;
        PlaceData placeData = this.location;
        return (Resumable<UnitValue>) (Resumable) new AddLocationInsertContinuation(addLocationViewModel, placeData, (Resumable) resumable);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return new AddLocationInsertContinuation(this.viewModel, this.location, (Resumable) obj2).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume value is rethrown, so the insert does not run.
        ResultKt.throwOnFailure(obj);
        this.viewModel.database.insert(this.location);
        return UnitValue.INSTANCE;
    }
}
