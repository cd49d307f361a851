/*
 * Coroutine body that calls clearSelection on the view model's PlaceDao and then writes one
 * PlaceData. create yields a fresh instance bound to a completion, and invoke runs it at once.
 * With no suspension points, both DAO calls finish in one step on the launching dispatcher.
 */
package app.catalog;

import app.places.PlaceData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.pridatra.app.compass.catalog.CatalogViewModel$updateItem$2", f = "CatalogViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaceData item;
    public final CatalogViewModel viewModel;

    public UpdateItemCoroutine(CatalogViewModel catalogViewModel, PlaceData placeData, Continuation<? super UpdateItemCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = catalogViewModel;
        this.item = placeData;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UpdateItemCoroutine(this.viewModel, this.item, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((UpdateItemCoroutine) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before any database call.
        ResultKt.throwOnFailure(obj);
        this.viewModel.database.clearSelection();
        // update runs after clearSelection, so the item's values are the last write to its row.
        this.viewModel.database.update(this.item);
        return Unit.INSTANCE;
    }
}
