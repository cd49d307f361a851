/*
 * Sets up the location screen each time its view is created. It inflates the data-bound layout and
 * builds or reuses a fragment-scoped LocationViewModel from the place DAO and the saved units. It
 * then points the binding and a set of observers at that model. The observers, all tied to the
 * view's lifecycle, receive location, title, subtitle, sun and moon azimuth, heading and sensor
 * availability. The map view is created here and is passed the fragment's resume, pause,
 * view-destruction and low-memory calls, and the map itself is stored once it is ready.
 */
package com.pridatra.app.compass.locationView;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.pridatra.app.compass.R;
import com.pridatra.app.compass.database.LocationDatabase;

import app.compass.binding.MapBindingBase;
import app.compass.location.CompassObserver;
import locationui.LocationCameraListener;
import app.compass.location.LocationChangeObserver;
import app.compass.location.LocationFragmentObserver;
import app.compass.location.LocationViewModel;
import app.compass.location.LocationViewModelFactory;
import app.compass.location2.ActionClickListener;
import app.places.PlaceDao;

/**
 * The location screen: the current location, its address, the distance and bearing to the selected
 * place, the dial and the map. It builds LocationViewModel and hands its values to the observers of
 * app.compass.location, which write this fragment's fields and views.
 */
public final class LocationFragment extends Fragment implements OnMapReadyCallback {

    /**
     * Typed as MapBindingBase, so both the default and the landscape binding classes fit.
     */
    public MapBindingBase binding;
    public LocationViewModel viewModel;
    /**
     * Null until onMapReady has run.
     */
    public GoogleMap map;
    public boolean arrowVisible = true;
    public boolean followHeading;
    /**
     * True between a new location arriving and its handling.
     */
    public boolean locationPending;
    public boolean placeChanged;
    /**
     * Stays at 0,0 until a location arrives.
     */
    public LatLng currentLatLng = new LatLng(0.0d, 0.0d);
    public double currentLatitude;
    public double currentLongitude;
    public double targetLatitude;
    public double targetLongitude;
    public String placeName = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.location_fragment, container, false);
        Application application = requireActivity().getApplication();
        PlaceDao dao = LocationDatabase.companion.getInstance(application).placeDao();
        // Falls back to "1" when no units preference is stored.
        String units = PreferenceManager.getDefaultSharedPreferences(requireContext()).getString("units", "1");
        // After a configuration change the existing model is returned and the factory goes unused.
        viewModel = new ViewModelProvider(this, new LocationViewModelFactory(application, requireActivity(), dao, units))
                .get(LocationViewModel.class);
        // Set on every view creation, because a reused model would otherwise still refer to the
        // previous activity.
        viewModel.activity = requireActivity();
        // The view's lifecycle, not the fragment's, so observers are removed when the view is
        // destroyed and do not pile up when it is created again.
        LifecycleOwner owner = getViewLifecycleOwner();
        binding.setViewModel(viewModel);
        // The binding needs a lifecycle owner to observe the model's LiveData; without one, the
        // bound texts would not update.
        binding.setLifecycleOwner(owner);
        // Every new location is handled once by LocationChangeObserver, which clears the flag.
        viewModel.location.observe(owner, location -> locationPending = true);
        // Added after the flag-setting observer. LiveData notifies observers in the order they
        // were added, so the flag is already set when this one runs.
        viewModel.location.observe(owner, new LocationChangeObserver(this, true));
        viewModel.getLocationLive().observe(owner, new LocationFragmentObserver(this, 0));
        viewModel.getTitleLive().observe(owner, new LocationFragmentObserver(this, 1));
        viewModel.getSubtitleLive().observe(owner, new LocationFragmentObserver(this, 2));
        viewModel.sunAzimuth.observe(owner, new LocationFragmentObserver(this, 3));
        viewModel.sensorAvailable.observe(owner, new CompassObserver(this, 0));
        viewModel.azimuth.observe(owner, new CompassObserver(this, 1));
        viewModel.moonAzimuth.observe(owner, new CompassObserver(this, 2));
        // This is the ActionClickListener from app.compass.location2, not the activity's class of
        // the same name.
        binding.iconImage.setOnClickListener(new ActionClickListener(this));
        // The callback comes later on the main thread and stores the map in onMapReady.
        binding.mapView.getMapAsync(this);
        // Passing the saved state lets the map view restore its own state.
        binding.mapView.onCreate(savedInstanceState);
        return binding.getRoot();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // Registered only once the map exists, so camera moves before then are not reported.
        map.setOnCameraMoveStartedListener(new LocationCameraListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The map view is destroyed along with the fragment's view, matching its creation in
        // onCreateView.
        binding.mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView.onLowMemory();
    }
}
