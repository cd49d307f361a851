/*
 * Handles a location update for a LocationFragment, but only while fragment.locationPending is
 * true. When the view model already holds a location, it first recomputes declination, sun and
 * moon azimuths, two formatted times and a fallback azimuth, then launches
 * LocationUpdateCoroutine. Next it shows the coordinates, copies the fragment's target into the
 * view model and posts the distance to that target. Finally it rebuilds fragment.currentLatLng,
 * which CompassObserver uses for the camera. It redraws the map when LocationFragmentObserver has
 * flagged a new place.
 */
package app.compass.location;

import android.graphics.Color;
import android.location.Location;
import android.os.RemoteException;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.compass.binding.MapBindingBase;
import app.database.ErrorLogger;
import app.ui.LocationModel;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.pridatra.app.compass.locationView.LocationFragment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import geomagnetic.DeclinationCalculator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.shredzone.commons.suncalc.MoonPosition;
import org.shredzone.commons.suncalc.SunPosition;

/**
 * Each instance carries its fragment and its shouldReset choice, both fixed at construction.
 */
public final class LocationChangeObserver implements Observer {
    public final LocationFragment fragment;
    /**
     * When true, a place change draws the route line and the target marker. When false, the map is
     * only cleared and recentred.
     */
    public final boolean shouldReset;

    @Override
    public final void onChanged(Object obj) {
        LocationFragment fragment = this.fragment;
        boolean shouldReset = this.shouldReset;
        LocationModel location = (LocationModel) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Every step below runs only while locationPending is set. The flag is cleared at the very
        // end, so later updates do nothing until it is set again. An exception thrown before the
        // end leaves the flag set.
        if (fragment.locationPending) {
            // These are stored first because currentLatLng is rebuilt from these fields near the
            // end.
            fragment.currentLatitude = location.latitude;
            fragment.currentLongitude = location.longitude;
            LocationViewModel viewModel = fragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // This block reads viewModel.location instead of the delivered value. It is skipped
            // entirely while that LiveData holds null.
            if (viewModel.location.getValue() != null) {
                viewModel.hasLocation = true;
                Object latitudeValue = viewModel.location.getValue();
                Intrinsics.checkNotNull(latitudeValue);
                viewModel.latitude = ((LocationModel) latitudeValue).latitude;
                Object longitudeValue = viewModel.location.getValue();
                Intrinsics.checkNotNull(longitudeValue);
                viewModel.longitude = ((LocationModel) longitudeValue).longitude;
                Object altitudeValue = viewModel.location.getValue();
                Intrinsics.checkNotNull(altitudeValue);
                double altitude = ((LocationModel) altitudeValue).altitude;
                // Declination uses the view model's latitude and longitude together with the
                // altitude of the same stored location.
                viewModel.declination = new DeclinationCalculator(1).calculate(viewModel.latitude, viewModel.longitude, altitude);
                try {
                    // One instant and one time zone feed the sun, moon and times calculations, so
                    // all results refer to the same moment.
                    Date now = Calendar.getInstance().getTime();
                    TimeZone zone = TimeZone.getDefault();
                    SunPosition.Parameters sunBuilder = SunPosition.compute();
                    sunBuilder.timezone(zone);
                    sunBuilder.on(now);
                    sunBuilder.at(viewModel.latitude, viewModel.longitude);
                    SunPosition sunPosition = sunBuilder.execute();
                    // The int casts truncate toward zero, so an azimuth of 123.9 becomes 123.
                    viewModel.sunAzimuth.setValue((int) sunPosition.getAzimuth());
                    MoonPosition.Parameters moonBuilder = MoonPosition.compute();
                    moonBuilder.timezone(zone);
                    moonBuilder.on(now);
                    moonBuilder.at(viewModel.latitude, viewModel.longitude);
                    MoonPosition moonPosition = moonBuilder.execute();
                    viewModel.moonAzimuth.setValue((int) moonPosition.getAzimuth());
                    // This object gets the same zone, instant and coordinates. The dates from its
                    // a() and b() become riseTimeText and setTimeText.
                    ha.c_2.c_3 timesBuilder = new ha.c_2.c_3(null);
                    timesBuilder.e(zone);
                    timesBuilder.b(now);
                    timesBuilder.c(viewModel.latitude, viewModel.longitude);
                    ha.c_2 sunTimes = (ha.c_2) timesBuilder.a();
                    MutableLiveData<String> riseTimeText = viewModel.riseTimeText;
                    Locale locale = Locale.ENGLISH;
                    // "EEE, HH:mm" with English day names gives text such as "Mon, 06:42" in the
                    // default time zone. If the date is null, checkNotNull throws; the catch below
                    // handles it, and the later values in this block stay unset.
                    SimpleDateFormat riseFormat = new SimpleDateFormat("EEE, HH:mm", locale);
                    Date rise = sunTimes.a();
                    Intrinsics.checkNotNull(rise);
                    long riseTime = rise.getTime();
                    riseTimeText.setValue(riseFormat.format(new Date(riseTime)));
                    MutableLiveData<String> setTimeText = viewModel.setTimeText;
                    SimpleDateFormat setFormat = new SimpleDateFormat("EEE, HH:mm", locale);
                    Date set = sunTimes.b();
                    Intrinsics.checkNotNull(set);
                    long setTime = set.getTime();
                    setTimeText.setValue(setFormat.format(new Date(setTime)));
                    // The fallback azimuth is set only when sensorAvailable holds FALSE; null or
                    // true leave azimuth alone. If now is at or before both a() and b(), the moon
                    // azimuth is used; otherwise the sun's is used. For example, with a() at 06:00
                    // and b() at 18:00, 05:00 gives the moon, while 12:00 or 20:00 gives the sun.
                    if (Intrinsics.areEqual(viewModel.sensorAvailable.getValue(), Boolean.FALSE)) {
                        long nowTime = now.getTime();
                        Date riseDate = sunTimes.a();
                        Intrinsics.checkNotNull(riseDate);
                        MutableLiveData<Float> azimuth;
                        double azimuthValue;
                        if (nowTime <= riseDate.getTime()) {
                            long nowTimeAgain = now.getTime();
                            Date setDate = sunTimes.b();
                            Intrinsics.checkNotNull(setDate);
                            if (nowTimeAgain <= setDate.getTime()) {
                                azimuth = viewModel.azimuth;
                                azimuthValue = moonPosition.getAzimuth();
                            } else {
                                azimuth = viewModel.azimuth;
                                azimuthValue = sunPosition.getAzimuth();
                            }
                        } else {
                            azimuth = viewModel.azimuth;
                            azimuthValue = sunPosition.getAzimuth();
                        }
                        azimuth.setValue((float) azimuthValue);
                    }
                } catch (Exception e) {
                    // Any exception in this block goes to ErrorLogger.logError. The observer then
                    // carries on with the bearing, the coroutine launch and the display steps.
                    ErrorLogger.logError(e, "MainViewModel");
                }
                double latitude = viewModel.latitude;
                double longitude = viewModel.longitude;
                double targetLatitude = viewModel.targetLatitude;
                double targetLongitude = viewModel.targetLongitude;
                // These terms form the initial great-circle bearing, atan2(sin Δλ·cos φ2, cos
                // φ1·sin φ2 − sin φ1·cos φ2·cos Δλ). It uses the target the view model held before
                // this update copies the fragment's target in further down.
                double fromLatitude = Math.toRadians(latitude);
                double toLatitude = Math.toRadians(targetLatitude);
                double deltaLongitude = Math.toRadians(targetLongitude - longitude);
                double sinDelta = Math.sin(deltaLongitude);
                double bearingY = Math.cos(toLatitude) * sinDelta;
                double cosFrom = Math.cos(fromLatitude);
                double sinToCosFrom = Math.sin(toLatitude) * cosFrom;
                double sinFrom = Math.sin(fromLatitude);
                double cosToSinFrom = Math.cos(toLatitude) * sinFrom;
                // Bearing towards the target; the result is not used.
                Math.toDegrees(Math.atan2(bearingY, sinToCosFrom - Math.cos(deltaLongitude) * cosToSinFrom));
                // The coroutine is launched on the view model's scope and not awaited, so this
                // method continues at once.
                BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationUpdateCoroutine(viewModel, null));
            }
            MapBindingBase binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Coordinates are shown as float, which keeps about seven significant digits.
            binding.longitudeText.setText(String.valueOf((float) location.longitude));
            MapBindingBase binding2 = fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.latitudeText.setText(String.valueOf((float) location.latitude));
            LocationViewModel model = fragment.viewModel;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // The fragment's target is copied into the view model before the distance is computed,
            // so the distance below uses the newest target.
            double targetLatitude = fragment.targetLatitude;
            double targetLongitude = fragment.targetLongitude;
            model.targetLatitude = targetLatitude;
            model.targetLongitude = targetLongitude;
            if (model.location.getValue() != null) {
                Object latitudeValue = model.location.getValue();
                Intrinsics.checkNotNull(latitudeValue);
                double pointLatitude = ((LocationModel) latitudeValue).latitude;
                Object longitudeValue = model.location.getValue();
                Intrinsics.checkNotNull(longitudeValue);
                double pointLongitude = ((LocationModel) longitudeValue).longitude;
                double fromLatitude = model.targetLatitude;
                double fromLongitude = model.targetLongitude;
                // pointA holds the target and pointB the stored location. distanceTo returns
                // metres as a float, and the cast truncates it, so 1234.9 becomes 1234.
                Location pointA = new Location("point A");
                pointA.setLatitude(fromLatitude);
                pointA.setLongitude(fromLongitude);
                Location pointB = new Location("point B");
                pointB.setLatitude(pointLatitude);
                pointB.setLongitude(pointLongitude);
                int meters = (int) pointA.distanceTo(pointB);
                SpannableString text = new SpannableString("");
                try {
                    double distance = meters;
                    double kilometers = distance / 1000.0;
                    RelativeSizeSpan span;
                    int start;
                    int end;
                    // unit "1" selects kilometres, and any other value, null included, selects
                    // miles. For 12345 m, 12.345 km formats as "12 Km", and 12345 / 1609.344 ≈
                    // 7.67 formats as "8 Mile". "%.0f" rounds half up, so 1500 m shows "2 Km".
                    if (Intrinsics.areEqual(model.unit, "1")) {
                        String number = String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(kilometers)}, 1));
                        Intrinsics.checkNotNullExpressionValue(number, "java.lang.String.format(format, *args)");
                        String withUnit = Intrinsics.stringPlus(number, " Km");
                        text = new SpannableString(withUnit);
                        span = new RelativeSizeSpan(0.7F);
                        // The span shrinks the unit suffix to 70%: the last three characters "
                        // Km", or the last four characters "Mile".
                        start = text.length() - 3;
                        end = text.length();
                    } else {
                        String number = String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(distance / 1609.344)}, 1));
                        Intrinsics.checkNotNullExpressionValue(number, "java.lang.String.format(format, *args)");
                        String withUnit = Intrinsics.stringPlus(number, " Mile");
                        text = new SpannableString(withUnit);
                        span = new RelativeSizeSpan(0.7F);
                        start = text.length() - 4;
                        end = text.length();
                    }
                    text.setSpan(span, start, end, 0);
                } catch (Exception e) {
                    e.getStackTrace();
                }
                // The distance LiveData receives the string form of the text. If formatting threw,
                // that is the empty string the text started as.
                model.distance.setValue(text.toString());
            }
            double currentLatitude = fragment.currentLatitude;
            double currentLongitude = fragment.currentLongitude;
            fragment.currentLatLng = new LatLng(currentLatitude, currentLongitude);
            double placeLatitude = fragment.targetLatitude;
            double placeLongitude = fragment.targetLongitude;
            LatLng placeLatLng = new LatLng(placeLatitude, placeLongitude);
            // The map is reworked only after LocationFragmentObserver flags a new place, and only
            // when a map exists.
            if (fragment.placeChanged) {
                GoogleMap map = fragment.map;
                if (map != null) {
                    // A RemoteException from this call is rewrapped in the unchecked
                    // RuntimeRemoteException, as with the polyline call below.
                    try {
                        map.a.clear();
                    } catch (RemoteException e) {
                        throw new RuntimeRemoteException(e);
                    }
                    // placeChanged is cleared only in this branch. With shouldReset false it stays
                    // set, so each later pending update repeats these map steps.
                    if (shouldReset) {
                        GoogleMap routeMap = fragment.map;
                        Intrinsics.checkNotNull(routeMap);
                        // The line runs from the current position to the target, 15 pixels wide in
                        // colour #357c40.
                        PolylineOptions polyline = new PolylineOptions();
                        LatLng[] points = new LatLng[2];
                        points[0] = fragment.currentLatLng;
                        double endLatitude = fragment.targetLatitude;
                        double endLongitude = fragment.targetLongitude;
                        points[1] = new LatLng(endLatitude, endLongitude);
                        polyline.addAll(Arrays.asList(points));
                        polyline.width(15.0F);
                        polyline.color(Color.parseColor("#357c40"));
                        try {
                            // requireNonNull throws NullPointerException with the message "null
                            // reference" if the call returns null.
                            Objects.requireNonNull(routeMap.a.g2(polyline), "null reference");
                        } catch (RemoteException e) {
                            throw new RuntimeRemoteException(e);
                        }
                        fragment.placeChanged = false;
                        GoogleMap markerMap = fragment.map;
                        Intrinsics.checkNotNull(markerMap);
                        MarkerOptions marker = new MarkerOptions();
                        marker.position(placeLatLng);
                        // The marker sits on the target and carries placeName as its title.
                        marker.title(fragment.placeName);
                        markerMap.addMarker(marker);
                    }
                    GoogleMap cameraMap = fragment.map;
                    Intrinsics.checkNotNull(cameraMap);
                    // The camera recentres on the current position at zoom 15, whether or not the
                    // route was drawn.
                    cameraMap.moveCamera(CameraUpdateFactory.newLatLngZoom(fragment.currentLatLng, 15.0F));
                }
            }
            fragment.locationPending = false;
        }
    }

    public LocationChangeObserver(LocationFragment fragment, boolean shouldReset) {
        this.fragment = fragment;
        this.shouldReset = shouldReset;
    }
}
