/*
 * Handles the confirming click of the delete dialog for one item id. It launches a
 * ClearItemLauncher coroutine in the view model's scope and, without waiting for it, shows a short
 * snackbar with the cleared message.
 */
package app.catalog;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.pridatra.app.compass.R;
import com.pridatra.app.compass.catalog.CatalogFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final CatalogFragment fragment;

    public final long itemId;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        CatalogFragment catalogFragment = this.fragment;
        long id = this.itemId;
        Intrinsics.checkNotNullParameter(catalogFragment, "this$0");
        CatalogViewModel catalogViewModel = catalogFragment.viewModel;
        if (catalogViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // launch returns at once, so the snackbar may appear before the row is actually gone.
        BuildersKt.launch(catalogViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearItemLauncher(catalogViewModel, id, null));
        // Duration -1 is Snackbar.LENGTH_SHORT. The activity's layout must contain the viewSnack
        // view, or make throws.
        Snackbar snackbar = Snackbar.make(catalogFragment.requireActivity().findViewById(R.id.viewSnack), catalogFragment.getString(R.string.cleared), -1);
        View view = snackbar.getView();
        Intrinsics.checkNotNullExpressionValue(view, "snackbar.view");
        view.setBackgroundColor(catalogFragment.requireContext().getResources().getColor(R.color.back_item));
        snackbar.show();
    }

    public DeleteConfirmListener(CatalogFragment fragment, long itemId) {
        this.fragment = fragment;
        this.itemId = itemId;
    }
}
