package catalog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.catalog.CatalogViewModel;
import app.catalog.UpdateItemCoroutine;
import app.places.PlaceData;

import continuation.ContinuationHandle;
import suspending.SuspendBlock;
import units.UnitValue;

/**
 * The launched body of CatalogViewModel.updateItem: runs UpdateItemCoroutine (clear the selection, write the place) on the IO dispatcher.
 */
public final class UpdatePlaceBlock extends SuspendBlock implements Function2<Object, Object, Object> {
    public final CatalogViewModel viewModel;
    public final PlaceData item;
    public int label;

    public UpdatePlaceBlock(CatalogViewModel viewModel, PlaceData item, ContinuationHandle<Object> completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public ContinuationHandle<UnitValue> create(Object value, ContinuationHandle<?> completion) {
        return (ContinuationHandle) new UpdatePlaceBlock(viewModel, item, (ContinuationHandle<Object>) completion);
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
            label = 1;
            if (BuildersKt.withContext(Dispatchers.getIO(), new UpdateItemCoroutine(viewModel, item, null), this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
