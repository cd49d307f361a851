/*
 * Runs the main screen's button taps, chosen by kind: 0 opens the buy screen, 1 retries the
 * location, 2 asks the view model for a location update, 3 opens the place catalog, and any other
 * value opens the app's store page. Each instance keeps the fragment it was built with and reads
 * that fragment's navigation controller, view model and context only when the tap comes, so the
 * fragment must still be attached then.
 */
package app.compass.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.pridatra.app.compass.R;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonClickListener implements View.OnClickListener {
    public final MainFragment fragment;
    // Selects which of the fragment's click actions this listener runs.
    public final int kind;

    public ButtonClickListener(MainFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // findNavController looks up the NavHostFragment that holds this fragment, so a
                // tap after the fragment is detached throws IllegalStateException.
                NavController controller = NavHostFragment.findNavController(fragment);
                controller.navigate(R.id.action_mainFragment_to_buyFragment, new Bundle(), null);
                break;
            }
            case 1: {
                fragment.retryLocation();
                break;
            }
            case 2:
                fragment.viewModel.updateLocation(true, false);
                break;
            case 3: {
                NavController controller = NavHostFragment.findNavController(fragment);
                controller.navigate(R.id.action_mainFragment_to_catalogFragment, new Bundle(), null);
                // Clears any earlier choice before the catalog opens; OnNewPlaceCoroutine treats a
                // null selectedPlace as no choice and sets the Qibla target.
                fragment.viewModel.selectedPlace.setValue(null);
                InterstitialAd billingHelper = fragment.getInterstitialAd();
                // The interstitial is shown only when the fragment has one loaded; navigation
                // happens either way.
                if (billingHelper != null) {
                    billingHelper.show(fragment.requireActivity());
                }
                break;
            }
            default: {
                // The id is the running package name, so the same code opens the listing of
                // whichever build is installed.
                Uri uri = Uri.parse(Intrinsics.stringPlus("market://details?id=", fragment.requireContext().getPackageName()));
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // The store opens as its own document in a new task and is not kept in history, so
                // backing out returns here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    fragment.requireContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Falls back to the web store page when no store app is installed.
                    fragment.requireContext()
                            .startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse(Intrinsics.stringPlus("http://play.google.com/store/apps/details?id=",
                            fragment.requireContext().getPackageName()))));
                }
                break;
            }
        }
    }
}
