/*
 * Observer used for two catalog LiveData streams, with kind choosing the branch. Kind 0 takes a
 * list and submits it to the fragment's adapter. Any other kind takes a Boolean; on TRUE it
 * navigates from the catalog to the buy screen and then clears the view model's buyEvent. Both
 * branches read lateinit fields of the fragment and throw if those are unassigned, so values must
 * only arrive after the fragment has set them.
 */
package app.catalog;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ListAdapter;

import com.pridatra.app.compass.R;
import com.pridatra.app.compass.catalog.CatalogFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogObserver implements Observer {
    /**
     * 0 selects the list branch. Every other value selects the Boolean branch, whose cast throws
     * ClassCastException if obj is not a Boolean.
     */
    public final int kind;

    public final CatalogFragment fragment;

    public CatalogObserver(CatalogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                CatalogFragment catalogFragment = this.fragment;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(catalogFragment, "this$0");
                // A null list is skipped; an empty one clears the rows.
                if (list != null) {
                    ListAdapter adapter = catalogFragment.adapter;
                    if (adapter == null) {
                        // An unassigned adapter throws UninitializedPropertyAccessException, so
                        // the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    adapter.submitList(list);
                }
                return;
            }
            default: {
                CatalogFragment catalogFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(catalogFragment, "this$0");
                // areEqual accepts null, so a null or FALSE value does nothing and only TRUE
                // navigates.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    NavController controller = NavHostFragment.findNavController(catalogFragment);
                    Intrinsics.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
                    controller.navigate(R.id.action_catalogFragment_to_buyFragment, new Bundle(), null);
                    CatalogViewModel catalogViewModel = catalogFragment.viewModel;
                    if (catalogViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // LiveData hands its last value to each new observer, so leaving TRUE in place
                    // would navigate again later. The null set here arrives back in this branch
                    // and is ignored by the check above.
                    catalogViewModel.buyEvent.setValue(null);
                }
                return;
            }
        }
    }
}
