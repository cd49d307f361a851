package app.catalog;

import continuation.ContinuationHandle;

import functions.TwoArgFunction;

import app.places.PlaceData;

import kotlin.ResultKt;

import suspending.DebugInfo;
import suspending.SuspendBlock;

import units.UnitValue;

/**
 * Coroutine body that clears the current selection and then writes the given place.
 */
@DebugInfo(c = "com.pridatra.app.compass.catalog.CatalogViewModel$updateItem$2", f = "CatalogViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateItemCoroutine extends SuspendBlock implements TwoArgFunction {
    public final PlaceData item;
    public final CatalogViewModel viewModel;

    public UpdateItemCoroutine(CatalogViewModel catalogViewModel, PlaceData placeData, ContinuationHandle<? super UpdateItemCoroutine> completion) {
        super(2, (ContinuationHandle) completion);
        this.viewModel = catalogViewModel;
        this.item = placeData;
    }

    @Override
    public final ContinuationHandle<UnitValue> create(Object obj, ContinuationHandle<?> completion) {
        // Each launch gets a fresh instance carrying the same view model and place.
        return (ContinuationHandle<UnitValue>) (ContinuationHandle) new UpdateItemCoroutine(this.viewModel, this.item, (ContinuationHandle) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Builds a new instance for the completion and runs its body at once.
        return ((UpdateItemCoroutine) create(scope, (ContinuationHandle) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // clearSelection runs before update, so whatever update writes is not undone by the clear.
        // The two calls are separate DAO calls, with no suspension point between them.
        this.viewModel.database.clearSelection();
        this.viewModel.database.update(this.item);
        return UnitValue.INSTANCE;
    }
}
