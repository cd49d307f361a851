package app.catalog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import continuation.ContinuationHandle;
import suspending.SuspendBlock;
import units.UnitValue;

/**
 * The launched body of CatalogViewModel.clearItem: runs ClearItemCoroutine (the delete) on the IO dispatcher.
 */
public final class ClearItemLauncher extends SuspendBlock implements Function2<Object, Object, Object> {
    public final CatalogViewModel viewModel;
    public final long itemId;
    public int label;

    public ClearItemLauncher(CatalogViewModel viewModel, long itemId, ContinuationHandle<Object> completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.itemId = itemId;
    }

    @Override
    public ContinuationHandle<UnitValue> create(Object value, ContinuationHandle<?> completion) {
        return (ContinuationHandle) new ClearItemLauncher(viewModel, itemId, (ContinuationHandle<Object>) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ClearItemLauncher) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            if (BuildersKt.withContext(Dispatchers.getIO(), new ClearItemCoroutine(viewModel, itemId, null), this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
