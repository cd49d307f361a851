/*
 * Each instance holds only its CatalogFragment; the kind given to the constructor is not stored,
 * so all instances act alike. onUserEarnedReward needs the fragment to sit in a NavHostFragment,
 * and onChanged needs it attached to an activity.
 */
package app.catalog;

import android.app.AlertDialog;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.pridatra.app.compass.R;
import com.pridatra.app.compass.catalog.CatalogFragment;

import directions.CatalogFragmentDirections;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serves the catalog in two roles. On an item id it asks the user to confirm deletion, and on an
 * earned reward it navigates with CatalogFragmentDirections.actionAfterReward().
 */
public final class RewardObserver implements Observer, OnUserEarnedRewardListener {
    public final CatalogFragment fragment;

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        CatalogFragment catalogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(catalogFragment, "this$0");
        NavController controller = NavHostFragment.findNavController(catalogFragment);
        Intrinsics.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
        // Navigation happens inside the reward callback, as soon as the reward is granted.
        controller.navigate(CatalogFragmentDirections.actionAfterReward());
        Log.d("CatalogFragment", "User earned the reward.");
    }

    public RewardObserver(CatalogFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        CatalogFragment catalogFragment = this.fragment;
        Long id = (Long) obj;
        Intrinsics.checkNotNullParameter(catalogFragment, "this$0");
        // A null value throws here, so the observed LiveData must not be set to null while this
        // observes it.
        Intrinsics.checkNotNullExpressionValue(id, "it");
        long longValue = id;
        // The fragment's activity is the dialog's context, so the fragment must be attached when a
        // value arrives.
        AlertDialog.Builder builder = new AlertDialog.Builder(catalogFragment.getActivity());
        builder.setTitle(catalogFragment.getString(R.string.clear));
        builder.setMessage(catalogFragment.getString(R.string.delete_item));
        // Only yes leads to deletion; no uses the shared no-op listener, which just lets the
        // dialog close.
        builder.setPositiveButton(android.R.string.yes, new DeleteConfirmListener(catalogFragment, longValue));
        builder.setNegativeButton(android.R.string.no, NoOpClickListener.INSTANCE);
        builder.show();
    }
}
