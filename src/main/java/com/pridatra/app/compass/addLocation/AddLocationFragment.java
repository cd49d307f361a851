/*
 * Lets the user pick and save a place on a Google map. onCreateView inflates the layout, builds
 * AddLocationViewModel from the LocationDatabase place DAO through a factory, writes a map type
 * chosen from the map_value preference, starts loading the map and registers observers and button
 * listeners. onMapReady later stores the map and wires a map listener and an observer. The
 * remaining lifecycle methods forward to the MapView, so onCreateView must run first, since each
 * of them fails on a null mapView.
 */
package com.pridatra.app.compass.addLocation;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import binding.AddLocationFragmentBindingBase;

import app.compass.location2.ActionClickListener;
import app.compass.location2.ActionClickListener2;
import app.compass.location2.AddLocationViewModel;
import app.compass.location2.AddLocationViewModelFactory;
import location.CancelClickListener;

import map.MapReadyListener;

import app.database.CallbackAdapter;
import app.database.MultiCallback;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.pridatra.app.compass.R;
import com.pridatra.app.compass.database.LocationDatabase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AddLocationFragment extends Fragment implements OnMapReadyCallback {
    /**
     * binding, viewModel and sharedPreferences are set in onCreateView; each read of them checks
     * for null and throws UninitializedPropertyAccessException if it comes first.
     */
    public AddLocationFragmentBindingBase binding;
    public AddLocationViewModel viewModel;
    /**
     * Null until onMapReady runs.
     */
    public GoogleMap googleMap;
    public MapView mapView;
    public SharedPreferences sharedPreferences;
    /**
     * These strings start empty and no method in this class changes them.
     */
    public String selectedDescription = "";
    public String selectedName = "";
    public String address = "";
    public String city = "";
    public String country = "";
    public String postalCode = "";
    public String description = "";
    /**
     * Starts true, and onPause sets it true again; no method here sets it false.
     */
    public boolean isPaused = true;
    /**
     * Both points start at latitude and longitude 0.
     */
    public LatLng selectedLatLng = new LatLng(0.0d, 0.0d);
    public LatLng cameraTarget = new LatLng(0.0d, 0.0d);
    public double zoomLevel;
    /**
     * Null at construction; no method here assigns it.
     */
    public Marker markerManager;

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Below API 23, permissions are granted at install. From API 23 on, the call below runs
        // only if fine or coarse location is granted; either one is enough.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(requireContext(), "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(requireContext(), "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            try {
                googleMap.a.r3(true);
            } catch (RemoteException e) {
                // RemoteException is checked, so it is rewrapped in the unchecked
                // RuntimeRemoteException and onMapReady keeps the interface's signature.
                throw new RuntimeRemoteException(e);
            }
        }
        GoogleMap googleMap2 = this.googleMap;
        // checkNotNull throws if the map passed in was null.
        Intrinsics.checkNotNull(googleMap2);
        MapReadyListener listener = new MapReadyListener(this, googleMap);
        try {
            googleMap2.a.j3(new o5.k_2(listener));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        AddLocationViewModel addLocationViewModel = this.viewModel;
        if (addLocationViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            // throwUninitializedPropertyAccessException always throws, so this throw null is never
            // reached; it only ends the branch for the compiler. The same pattern follows every
            // such check below.
            throw null;
        }
        // Observed with the view lifecycle owner, like the observers registered in onCreateView,
        // since the map belongs to this view.
        addLocationViewModel.addressLabel.observe(getViewLifecycleOwner(), new CallbackAdapter(googleMap));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // A null parent with attachToRoot false returns the inflated root unattached; the fragment
        // system adds the returned view to its container later.
        AddLocationFragmentBindingBase inflate = DataBindingUtil.inflate(layoutInflater, R.layout.add_location_fragment, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
        this.binding = inflate;
        Application application = requireActivity().getApplication();
        LocationDatabase.Companion companion = LocationDatabase.companion;
        Intrinsics.checkNotNullExpressionValue(application, "application");
        // The database is obtained with the Application, not the activity, as its context.
        LocationDatabase instance = companion.getInstance(application);
        ViewModelProvider.Factory viewModelFactory = new AddLocationViewModelFactory(instance.placeDao(), application);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(activity)");
        this.sharedPreferences = defaultSharedPreferences;
        // The provider is scoped to this fragment, so the same view model is returned on later
        // calls and the factory runs only when none exists yet.
        ViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(AddLocationViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this, viewModelFactory).get(AddLocationViewModel::class.java)");
        this.viewModel = (AddLocationViewModel) viewModel;
        AddLocationFragmentBindingBase addLocationFragmentBindingBase = this.binding;
        if (addLocationFragmentBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MapView mapView = addLocationFragmentBindingBase.mapView;
        this.mapView = mapView;
        Intrinsics.checkNotNull(mapView);
        // onMapReady runs once the map is ready, not as part of this call.
        mapView.getMapAsync(this);
        MapView mapView2 = this.mapView;
        Intrinsics.checkNotNull(mapView2);
        // The MapView needs the saved state bundle, which may be null on first creation.
        mapView2.onCreate(bundle);
        SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // A missing preference reads as "1".
        String string = sharedPreferences.getString("map_value", "1");
        MutableLiveData<String> mapTypeData;
        String mapType;
        // Comparison is case-sensitive and null-safe: "1" selects default_map, "2" selects
        // satellite_map and any other value selects terrain_map.
        if (StringsKt.equals(string, "1", false)) {
            AddLocationViewModel addLocationViewModel = this.viewModel;
            if (addLocationViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            mapTypeData = addLocationViewModel.addressLabel;
            mapType = "default_map";
        } else if (StringsKt.equals(string, "2", false)) {
            AddLocationViewModel addLocationViewModel = this.viewModel;
            if (addLocationViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            mapTypeData = addLocationViewModel.addressLabel;
            mapType = "satellite_map";
        } else {
            AddLocationViewModel addLocationViewModel = this.viewModel;
            if (addLocationViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            mapTypeData = addLocationViewModel.addressLabel;
            mapType = "terrain_map";
        }
        // The chosen name goes into addressLabel; because LiveData hands its current value to an
        // observer when it becomes active, the observer added in onMapReady later still receives
        // it.
        mapTypeData.setValue(mapType);
        AddLocationViewModel addLocationViewModel = this.viewModel;
        if (addLocationViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Observers registered here use the view lifecycle owner, so they stop with the view and
        // not with the fragment.
        addLocationViewModel.locationProvider.observe(getViewLifecycleOwner(), new MultiCallback(this));
        AddLocationFragmentBindingBase addLocationFragmentBindingBase2 = this.binding;
        if (addLocationFragmentBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // goButton and saveButton each get their own listener, both built with this fragment.
        addLocationFragmentBindingBase2.goButton.setOnClickListener(new ActionClickListener(this));
        addLocationFragmentBindingBase2.saveButton.setOnClickListener(new ActionClickListener2(this));
        AddLocationFragmentBindingBase addLocationFragmentBindingBase3 = this.binding;
        if (addLocationFragmentBindingBase3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        addLocationFragmentBindingBase3.cancelButton.setOnClickListener(new CancelClickListener(this));
        AddLocationViewModel addLocationViewModel2 = this.viewModel;
        if (addLocationViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // addresses is observed with the same CallbackAdapter type used in onMapReady, here built
        // with the fragment rather than the map.
        addLocationViewModel2.addresses.observe(getViewLifecycleOwner(), new CallbackAdapter(this));
        AddLocationFragmentBindingBase addLocationFragmentBindingBase4 = this.binding;
        if (addLocationFragmentBindingBase4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = addLocationFragmentBindingBase4.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onResume() {
        // mapView is set in onCreateView, which runs before onResume; checkNotNull throws if it
        // has not.
        MapView mapView = this.mapView;
        Intrinsics.checkNotNull(mapView);
        a5.a_2 mapViewDelegate = mapView.p;
        mapViewDelegate.c(null, new a5.i_2(mapViewDelegate));
        // super.onResume runs after the map view calls, while onPause and onDestroy below call
        // super first.
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MapView mapView = this.mapView;
        Intrinsics.checkNotNull(mapView);
        // Forwards the destroy to the MapView taken from the binding in onCreateView.
        mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        MapView mapView = this.mapView;
        Intrinsics.checkNotNull(mapView);
        mapView.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag is set before the map view is paused.
        this.isPaused = true;
        MapView mapView = this.mapView;
        Intrinsics.checkNotNull(mapView);
        mapView.onPause();
    }
}
