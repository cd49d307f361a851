package app.catalog;

import continuation.ContinuationHandle;

import functions.TwoArgFunction;

import kotlin.ResultKt;

import suspending.DebugInfo;
import suspending.SuspendBlock;

import units.UnitValue;

/**
 * Coroutine body that deletes one place by id through the view model's DAO.
 */
@DebugInfo(c = "com.pridatra.app.compass.catalog.CatalogViewModel$clearItem$2", f = "CatalogViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearItemCoroutine extends SuspendBlock implements TwoArgFunction {
    public final long itemId;
    public final CatalogViewModel viewModel;

    public ClearItemCoroutine(CatalogViewModel catalogViewModel, long itemId, ContinuationHandle<? super ClearItemCoroutine> completion) {
        super(2, (ContinuationHandle) completion);
        this.viewModel = catalogViewModel;
        this.itemId = itemId;
    }

    @Override
    public final ContinuationHandle<UnitValue> create(Object obj, ContinuationHandle<?> completion) {
        // Each launch gets a fresh instance carrying the same view model and id, bound to the new
        // completion.
        return (ContinuationHandle<UnitValue>) (ContinuationHandle) new ClearItemCoroutine(this.viewModel, this.itemId, (ContinuationHandle) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Builds a new instance for the given completion and runs its body at once with the unit
        // value.
        return ((ClearItemCoroutine) create(scope, (ContinuationHandle) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // There is no suspension point, so the delete runs to completion in a single invokeSuspend
        // call.
        this.viewModel.database.deleteById(this.itemId);
        return UnitValue.INSTANCE;
    }
}
