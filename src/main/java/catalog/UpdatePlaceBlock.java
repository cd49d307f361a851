/*
 * Runs as a two-argument Kotlin suspend lambda. invoke makes a fresh copy through create and
 * starts it. invokeSuspend switches to the IO dispatcher to run UpdateItemCoroutine with the view
 * model and the place. The label field is its state: 0 on the first run and 1 once withContext has
 * been called, so a resumed call only rethrows a failure and returns Unit.
 */
package catalog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.catalog.CatalogViewModel;
import app.catalog.UpdateItemCoroutine;
import app.places.PlaceData;

/**
 * The launched body of CatalogViewModel.updateItem: runs UpdateItemCoroutine (clear the selection, write the place) on the IO dispatcher.
 */
public final class UpdatePlaceBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CatalogViewModel viewModel;
    public final PlaceData item;
    /**
     * 0 before the first step and 1 after it; there are no further states.
     */
    public int label;

    public UpdatePlaceBlock(CatalogViewModel viewModel, PlaceData item, Continuation<Object> completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets its own instance, so one run's label never carries into another.
        return (Continuation) new UpdatePlaceBlock(viewModel, item, (Continuation<Object>) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((UpdatePlaceBlock) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before withContext so that, if it suspends, the resume lands in the else branch
            // instead of starting a second update.
            label = 1;
            if (BuildersKt.withContext(Dispatchers.getIO(), new UpdateItemCoroutine(viewModel, item, null), this) == suspended) {
                return suspended;
            }
        } else {
            // Reached on resume after withContext; a failure from the IO work is rethrown here.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
