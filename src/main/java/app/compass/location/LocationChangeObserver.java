package app.compass.location;

import android.graphics.Color;
import android.location.Location;
import android.os.RemoteException;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import app.compass.binding.MapBindingBase;
import app.database.ErrorLogger;
import app.ui.LocationModel;

import b4.x_2;

import com.google.android.gms.maps.model.LatLng;
import com.pridatra.app.compass.locationView.LocationFragment;

import f1.m_2;
import f1.n_2;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import geomagnetic.DeclinationCalculator;

/**
 * Handles an incoming location only while the fragment's locationPending flag is set. The flag is
 * cleared at the end, so later values do nothing until something sets it again.
 */
public final class LocationChangeObserver implements n_2 {
    public final LocationFragment fragment;
    public final boolean shouldReset;

    @Override
    public final void onChanged(Object obj) {
        LocationFragment fragment = this.fragment;
        boolean shouldReset = this.shouldReset;
        LocationModel location = (LocationModel) obj;
        x_2.e(fragment, "this$0");
        // If an exception escapes before the end of this block, locationPending stays set and the
        // next value is handled in full.
        if (fragment.locationPending) {
            fragment.currentLatitude = location.latitude;
            fragment.currentLongitude = location.longitude;
            LocationViewModel viewModel = fragment.viewModel;
            if (viewModel == null) {
                x_2.j("viewModel");
                throw null;
            }
            // The derived values are worked out only when the view model holds a location. The
            // fragment's own fields and labels are updated from the incoming value either way.
            if (viewModel.location.getValue() != null) {
                viewModel.hasLocation = true;
                Object latitudeValue = viewModel.location.getValue();
                x_2.c(latitudeValue);
                viewModel.latitude = ((LocationModel) latitudeValue).latitude;
                Object longitudeValue = viewModel.location.getValue();
                x_2.c(longitudeValue);
                viewModel.longitude = ((LocationModel) longitudeValue).longitude;
                Object altitudeValue = viewModel.location.getValue();
                x_2.c(altitudeValue);
                double altitude = ((LocationModel) altitudeValue).altitude;
                viewModel.declination = new DeclinationCalculator(1).calculate(viewModel.latitude, viewModel.longitude, altitude);
                // Any exception in the sun and moon work is logged and skipped, so the distance
                // and map steps below still run.
                try {
                    Date now = Calendar.getInstance().getTime();
                    TimeZone zone = TimeZone.getDefault();
                    ha.a_2.b_2 sunBuilder = new ha.a_2.b_2(null);
                    sunBuilder.e(zone);
                    sunBuilder.b(now);
                    sunBuilder.c(viewModel.latitude, viewModel.longitude);
                    ha.a_2 sunPosition = (ha.a_2) sunBuilder.a();
                    viewModel.sunAzimuth.j((int) sunPosition.a);
                    ha.b_2.c_2 moonBuilder = new ha.b_2.c_2(null);
                    moonBuilder.e(zone);
                    moonBuilder.b(now);
                    moonBuilder.c(viewModel.latitude, viewModel.longitude);
                    ha.b_2 moonPosition = (ha.b_2) moonBuilder.a();
                    viewModel.moonAzimuth.j((int) moonPosition.a);
                    ha.c_2.c_3 timesBuilder = new ha.c_2.c_3(null);
                    timesBuilder.e(zone);
                    timesBuilder.b(now);
                    timesBuilder.c(viewModel.latitude, viewModel.longitude);
                    ha.c_2 sunTimes = (ha.c_2) timesBuilder.a();
                    m_2<String> riseTimeText = viewModel.riseTimeText;
                    // Locale.ENGLISH keeps day names English whatever the device language. The
                    // zone is the default, so a time could show as "Mon, 06:42".
                    Locale locale = Locale.ENGLISH;
                    SimpleDateFormat riseFormat = new SimpleDateFormat("EEE, HH:mm", locale);
                    Date rise = sunTimes.a();
                    x_2.c(rise);
                    long riseTime = rise.getTime();
                    riseTimeText.j(riseFormat.format(new Date(riseTime)));
                    m_2<String> setTimeText = viewModel.setTimeText;
                    SimpleDateFormat setFormat = new SimpleDateFormat("EEE, HH:mm", locale);
                    Date set = sunTimes.b();
                    x_2.c(set);
                    long setTime = set.getTime();
                    setTimeText.j(setFormat.format(new Date(setTime)));
                    // When the sensor-availability value matches Boolean.FALSE, the heading shown
                    // comes from the sky instead of a sensor.
                    if (x_2.a(viewModel.sensorAvailable.d(), Boolean.FALSE)) {
                        long nowTime = now.getTime();
                        Date riseDate = sunTimes.a();
                        x_2.c(riseDate);
                        m_2<Float> azimuth;
                        double azimuthValue;
                        // The moon azimuth is used only while now is at or before both sunrise and
                        // sunset. Once either time has passed, the sun azimuth is used.
                        if (nowTime <= riseDate.getTime()) {
                            long nowTimeAgain = now.getTime();
                            Date setDate = sunTimes.b();
                            x_2.c(setDate);
                            if (nowTimeAgain <= setDate.getTime()) {
                                azimuth = viewModel.azimuth;
                                azimuthValue = moonPosition.a;
                            } else {
                                azimuth = viewModel.azimuth;
                                azimuthValue = sunPosition.a;
                            }
                        } else {
                            azimuth = viewModel.azimuth;
                            azimuthValue = sunPosition.a;
                        }
                        azimuth.j((float) azimuthValue);
                    }
                } catch (Exception e) {
                    ErrorLogger.logError(e, "MainViewModel");
                }
                double latitude = viewModel.latitude;
                double longitude = viewModel.longitude;
                double targetLatitude = viewModel.targetLatitude;
                double targetLongitude = viewModel.targetLongitude;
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
                BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationUpdateCoroutine(viewModel, null));
            }
            MapBindingBase binding = fragment.binding;
            if (binding == null) {
                x_2.j("binding");
                throw null;
            }
            // Cast to float, so only about seven significant digits show: 51.507351 prints as
            // "51.50735".
            binding.longitudeText.setText(String.valueOf((float) location.longitude));
            MapBindingBase binding2 = fragment.binding;
            if (binding2 == null) {
                x_2.j("binding");
                throw null;
            }
            binding2.latitudeText.setText(String.valueOf((float) location.latitude));
            LocationViewModel model = fragment.viewModel;
            if (model == null) {
                x_2.j("viewModel");
                throw null;
            }
            double targetLatitude = fragment.targetLatitude;
            double targetLongitude = fragment.targetLongitude;
            // The fragment's target is copied into the view model before measuring, so the
            // distance always uses the newest target.
            model.targetLatitude = targetLatitude;
            model.targetLongitude = targetLongitude;
            if (model.location.getValue() != null) {
                Object latitudeValue = model.location.getValue();
                x_2.c(latitudeValue);
                double pointLatitude = ((LocationModel) latitudeValue).latitude;
                Object longitudeValue = model.location.getValue();
                x_2.c(longitudeValue);
                double pointLongitude = ((LocationModel) longitudeValue).longitude;
                double fromLatitude = model.targetLatitude;
                double fromLongitude = model.targetLongitude;
                Location pointA = new Location("point A");
                pointA.setLatitude(fromLatitude);
                pointA.setLongitude(fromLongitude);
                Location pointB = new Location("point B");
                pointB.setLatitude(pointLatitude);
                pointB.setLongitude(pointLongitude);
                // distanceTo gives metres as a float, and the cast truncates: 1234.9 m becomes
                // 1234.
                int meters = (int) pointA.distanceTo(pointB);
                SpannableString text = new SpannableString("");
                try {
                    double distance = meters;
                    double kilometers = distance / 1000.0;
                    RelativeSizeSpan span;
                    int start;
                    int end;
                    // A unit setting of "1" selects kilometres. Any other value shows miles.
                    if (x_2.a(model.unit, "1")) {
                        // "%.0f" rounds half up to a whole number: 1500 m shows "2 Km" and 1400 m
                        // shows "1 Km".
                        String number = String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(kilometers)}, 1));
                        x_2.d(number, "java.lang.String.format(format, *args)");
                        String withUnit = x_2.i(number, " Km");
                        text = new SpannableString(withUnit);
                        span = new RelativeSizeSpan(0.7F);
                        // The last 3 characters are the space and "Km", shown at 70% size.
                        start = text.length() - 3;
                        end = text.length();
                    } else {
                        // There are 1609.344 m to a mile, so 5000 m gives 3.107 and shows "3
                        // Mile".
                        String number = String.format("%.0f", Arrays.copyOf(new Object[]{Double.valueOf(distance / 1609.344)}, 1));
                        x_2.d(number, "java.lang.String.format(format, *args)");
                        String withUnit = x_2.i(number, " Mile");
                        text = new SpannableString(withUnit);
                        span = new RelativeSizeSpan(0.7F);
                        // The last 4 characters are "Mile", not the space before it.
                        start = text.length() - 4;
                        end = text.length();
                    }
                    text.setSpan(span, start, end, 0);
                } catch (Exception e) {
                    e.getStackTrace();
                }
                model.distance.j(text.toString());
            }
            double currentLatitude = fragment.currentLatitude;
            double currentLongitude = fragment.currentLongitude;
            // Refreshed on every handled update, so the heading camera in CompassObserver centres
            // on the latest fix.
            fragment.currentLatLng = new LatLng(currentLatitude, currentLongitude);
            double placeLatitude = fragment.targetLatitude;
            double placeLongitude = fragment.targetLongitude;
            LatLng placeLatLng = new LatLng(placeLatitude, placeLongitude);
            // Map work happens only after a new place was picked and only while the map exists.
            if (fragment.placeChanged) {
                o5.c_2 map = fragment.map;
                if (map != null) {
                    try {
                        // onChanged declares no checked exceptions, so the wrapped RemoteException
                        // escapes unchecked and leaves locationPending set.
                        map.a.clear();
                    } catch (RemoteException e) {
                        throw new q5.h_2(e);
                    }
                    // With shouldReset false the map is only cleared. placeChanged stays true, so
                    // every later handled update clears the map again.
                    if (shouldReset) {
                        o5.c_2 routeMap = fragment.map;
                        x_2.c(routeMap);
                        q5.g_2 polyline = new q5.g_2();
                        LatLng[] points = new LatLng[2];
                        points[0] = fragment.currentLatLng;
                        double endLatitude = fragment.targetLatitude;
                        double endLongitude = fragment.targetLongitude;
                        points[1] = new LatLng(endLatitude, endLongitude);
                        // A straight two-point line from the current position to the target, 15
                        // wide and drawn in green.
                        polyline.p.addAll(Arrays.asList(points));
                        polyline.q = 15.0F;
                        polyline.r = Color.parseColor("#357c40");
                        try {
                            Objects.requireNonNull(routeMap.a.g2(polyline), "null reference");
                        } catch (RemoteException e) {
                            throw new q5.h_2(e);
                        }
                        // The flag is cleared only after the line is added, so a failure above
                        // leaves it set for the next update.
                        fragment.placeChanged = false;
                        o5.c_2 markerMap = fragment.map;
                        x_2.c(markerMap);
                        q5.e_2 marker = new q5.e_2();
                        marker.o(placeLatLng);
                        marker.q = fragment.placeName;
                        markerMap.a(marker);
                    }
                    o5.c_2 cameraMap = fragment.map;
                    x_2.c(cameraMap);
                    // The camera centres on the current position at zoom 15 whether or not the
                    // route was redrawn.
                    cameraMap.b(o5.b_2.a(fragment.currentLatLng, 15.0F));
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
