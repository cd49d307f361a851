/*
 * Coroutine body that deletes one stored place by id through the view model's PlaceDao. create
 * yields a fresh instance bound to a completion, and invoke runs it at once. With no suspension
 * points, the delete finishes in one step on the launching dispatcher.
 */
package app.catalog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.pridatra.app.compass.catalog.CatalogViewModel$clearItem$2", f = "CatalogViewModel.kt", l = {}, m = "invokeSuspend")
public final class ClearItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long itemId;
    public final CatalogViewModel viewModel;

    public ClearItemCoroutine(CatalogViewModel catalogViewModel, long itemId, Continuation<? super ClearItemCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = catalogViewModel;
        this.itemId = itemId;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Builds a new instance with the same view model and id, so each start gets its own
        // continuation state.
        return (Continuation<Unit>) (Continuation) new ClearItemCoroutine(this.viewModel, this.itemId, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ClearItemCoroutine) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before touching the database.
        ResultKt.throwOnFailure(obj);
        this.viewModel.database.deleteById(this.itemId);
        return Unit.INSTANCE;
    }
}
