/*
 * Builds the place catalog screen from a CatalogViewModel fed by the LocationDatabase place DAO,
 * plus a LocationAdapter whose two handlers either mark a place selected or post an item id.
 * Observers react to the model's items, itemIdEvent and buyEvent. A rewarded ad is requested at
 * view creation; if that load fails, rewardedAd is cleared and loadRewardedAd sends a second
 * request that reports to CatalogAdCallback. Earning a reward navigates to the post-reward
 * destination, and purchased mirrors the "purchasedCo" preference that BuyFragment writes.
 */
package com.pridatra.app.compass.catalog;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;

import actions.ItemActionHandler;

import bindings.CatalogFragmentBinding;

import app.ads.ey;
import app.ads.pk;
import app.ads.py;
import app.ads.qk;
import app.ads.rh;
import app.ads.ty;

import app.catalog.CatalogAdCallback;
import app.catalog.CatalogObserver;
import app.catalog.CatalogViewModel;
import app.catalog.CatalogViewModelFactory;
import app.catalog.LocationAdapter;
import app.catalog.RewardObserver;
import catalog.UpdatePlaceBlock;

import app.compass.location2.ActionClickListener2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.o1_2;
import com.google.android.gms.internal.ads.q1_2;
import com.pridatra.app.compass.database.LocationDatabase;

import destination.DestinationModel;

import directions.CatalogFragmentDirections;

import app.database.ErrorLogger;

import app.places.PlaceDao;
import app.places.PlaceData;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CatalogFragment extends Fragment implements OnUserEarnedRewardListener {

    public CatalogFragmentBinding binding;

    public CatalogViewModel viewModel;

    public LocationAdapter adapter;

    public SharedPreferences preferences;

    /**
     * Set by onAdLoaded and cleared to null when a load fails or an ad starts showing.
     */
    public RewardedAd rewardedAd;

    /**
     * True only when "purchasedCo" holds exactly "yes" at view creation; later changes are seen
     * only when the view is created again.
     */
    public boolean purchased;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = CatalogFragmentBinding.inflate(inflater);

        Application application = requireActivity().getApplication();

        PlaceDao dataSource = LocationDatabase.companion.getInstance(application).placeDao();

        CatalogViewModelFactory viewModelFactory = new CatalogViewModelFactory(dataSource, application);

        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

        // Scoping the provider to this fragment keeps one CatalogViewModel across re-creations of
        // its view; the factory supplies the DAO and the application.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(CatalogViewModel.class);

        pk requestBuilder = new pk();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        qk adRequest = new qk(requestBuilder);

        purchased = "yes".equals(preferences.getString("purchasedCo", "no"));

        Context context = requireActivity();

        RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {

                Log.d("CatalogFragment", adError.getMessage());

                try {
                    // The old ad is dropped before loadRewardedAd issues the replacement request,
                    // and any exception from it, such as requireContext on a detached fragment, is
                    // logged instead of thrown.
                    rewardedAd = null;

                    loadRewardedAd(CatalogFragment.this);
                } catch (Exception e) {

                    ErrorLogger.logError(e, "CatalogFragment");
                }
            }

            @Override
            public void onAdLoaded(RewardedAd rewardAd) {

                Log.d("CatalogFragment", "Ad was loaded.");

                rewardedAd = rewardAd;
            }
        };

        Preconditions.checkNotNull(context, "Context cannot be null.");
        o1_2 adLoader = new o1_2(context, "YOUR_AD_UNIT_ID");
        try {
            ey adService = adLoader.a;
            // With no ad service, no request is sent, no load callback runs and rewardedAd stays
            // null.
            if (adService != null) {
                adService.Y0(rh.a.a(adLoader.b, adRequest), new py(loadCallback, adLoader));
            }
        } catch (RemoteException e) {
            l1.h_2.p("#007 Could not call remote method.", e);
        }

        if (rewardedAd != null) {

            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when ad showed the full screen content.
                    Log.d("CatalogFragment", "Ad showed fullscreen content.");
                    // Clearing the field once the ad is on screen stops the same ad from being
                    // shown again through rewardedAd.
                    rewardedAd = null;
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.

                    Log.d("CatalogFragment", "Ad was dismissed.");
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when ad fails to show.

                    Log.d("CatalogFragment", "Ad failed to show.");
                }
            });
        }

        binding.actionButton.setOnClickListener(new ActionClickListener2(this));

        binding.setViewModel(viewModel);

        // Selection handler given to DestinationModel: it ignores the id, sets the row's selected
        // to 1, saves that through UpdatePlaceBlock on the view model's scope, and redraws all
        // rows.
        final class PlaceSelectHandler extends Lambda<Object> implements Function2<Object, Object, Object> {

            @Override
            public Object invoke(Object id, Object data) {
                PlaceData placeData = (PlaceData) data;
                CatalogViewModel model = CatalogFragment.this.viewModel;
                placeData.selected = 1;
                // launch returns at once, so the redraw below can run before the database write
                // finishes; it shows the in-memory object already set to 1.
                BuildersKt.launch(model.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdatePlaceBlock(model, placeData, null));
                CatalogFragment.this.adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }

            public PlaceSelectHandler() {
                // 2 is the arity that Function2 requires of a Kotlin Lambda.
                super(2);
            }
        }

        final class FavoriteToggleHandler extends Lambda<Object> implements Function1<Object, Object> {

            @Override
            public Object invoke(Object id) {
                // The id arrives boxed as a Number. An id of 1 is skipped, and any other, for
                // example 5, is posted to itemIdEvent, which RewardObserver watches.
                long longValue = ((Number) id).longValue();
                if (longValue != 1L) {
                    CatalogFragment.this.viewModel.itemIdEvent.setValue(longValue);
                }
                return Unit.INSTANCE;
            }

            public FavoriteToggleHandler() {
                super(1);
            }
        }

        adapter = new LocationAdapter(new DestinationModel(new PlaceSelectHandler()), new ItemActionHandler(new FavoriteToggleHandler()));

        binding.recyclerView.setAdapter(adapter);

        // Binding to the view lifecycle removes these observers when the view is destroyed, so a
        // recreated view does not stack duplicates.
        viewModel.items.observe(getViewLifecycleOwner(), new CatalogObserver(this, 0));

        viewModel.itemIdEvent.observe(getViewLifecycleOwner(), new RewardObserver(this, 0));

        viewModel.buyEvent.observe(getViewLifecycleOwner(), new CatalogObserver(this, 1));

        return binding.getRoot();
    }

    /**
     * findNavController throws when the fragment has no navigation host, and navigate throws if
     * the action does not fit the current destination; both cases are logged.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {

        try {
            NavController controller = NavHostFragment.findNavController(this);
            controller.navigate(CatalogFragmentDirections.actionAfterReward());

        } catch (Exception e) {

            ErrorLogger.logError(e, "CatalogFragment");
        }
    }

    /**
     * Fallback load started from onAdFailedToLoad. It builds the same kind of request but uses the
     * fallback ad unit, and reports to CatalogAdCallback rather than to the callback in
     * onCreateView. requireContext throws if the fragment is detached, and each Preconditions
     * check throws NullPointerException on null.
     */
    public static final void loadRewardedAd(CatalogFragment fragment) {

        Context context = fragment.requireContext();

        pk requestBuilder = new pk();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        qk adRequest = new qk(requestBuilder);

        CatalogAdCallback callback = new CatalogAdCallback(fragment);
        Preconditions.checkNotNull(context, "Context cannot be null.");
        Preconditions.checkNotNull("YOUR_FALLBACK_AD_UNIT_ID", "AdUnitId cannot be null.");
        Preconditions.checkNotNull(callback, "LoadCallback cannot be null.");
        q1_2 adLoader = new q1_2(context, "YOUR_FALLBACK_AD_UNIT_ID");
        try {
            ey adService = adLoader.a;
            if (adService != null) {
                adService.n0(rh.a.a(adLoader.b, adRequest), new ty(callback, adLoader));
            }
        } catch (RemoteException e) {
            l1.h_2.p("#007 Could not call remote method.", e);
        }
    }
}
