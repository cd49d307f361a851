/*
 * Switches to the IO dispatcher with withContext, runs a ClearItemCoroutine there for the held
 * view model and itemId, and completes with Unit once that block returns. create copies both
 * values into a new instance, invoke runs it, and invokeSuspend uses label to separate the first
 * run from a resume.
 */
package app.catalog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The launched body of CatalogViewModel.clearItem: runs ClearItemCoroutine (the delete) on the IO dispatcher.
 */
public final class ClearItemLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CatalogViewModel viewModel;
    /**
     * Handed unchanged to ClearItemCoroutine; this class does not read it otherwise.
     */
    public final long itemId;
    public int label;

    public ClearItemLauncher(CatalogViewModel viewModel, long itemId, Continuation<Object> completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.itemId = itemId;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ClearItemLauncher(viewModel, itemId, (Continuation<Object>) completion);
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
            // Set before withContext so a resume after suspension only checks the result instead
            // of launching the IO block again.
            label = 1;
            // The inner block is built with a null completion; withContext supplies the
            // continuation when it starts it, and this coroutine stays suspended until the IO work
            // finishes.
            if (BuildersKt.withContext(Dispatchers.getIO(), new ClearItemCoroutine(viewModel, itemId, null), this) == suspended) {
                return suspended;
            }
        } else {
            // A failure thrown inside the IO block arrives here on resume and is rethrown to the
            // launcher.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
