/*
 * Passes LiveData values to a LocationFragment's map and compass widgets, and type picks the
 * handler. Type 0 takes a Boolean and hides the direction arrow when it is false. Type 1 takes a
 * Float azimuth in degrees. Any other type takes an Integer and passes it to the compass view's
 * setMoon. The azimuth handler reads fragment.currentLatLng, which LocationChangeObserver fills,
 * so following the heading needs a location update first. When a handler needs fragment.binding
 * and it is null, the handler throws UninitializedPropertyAccessException.
 */
package app.compass.location;

import android.os.RemoteException;
import android.view.View;

import androidx.lifecycle.Observer;

import app.compass.binding.MapBindingBase;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.pridatra.app.compass.compassView.CompassViewFirst;
import com.pridatra.app.compass.locationView.LocationFragment;

import kotlin.jvm.internal.Intrinsics;

import widget.BaseCompassView;

/**
 * type and fragment are fixed at construction and never change, so each instance always runs the
 * same handler.
 */
public final class CompassObserver implements Observer {
    public final int type;
    public final LocationFragment fragment;

    @Override
    public void onChanged(Object obj) {
        switch (type) {
            case 0:
                {
                    LocationFragment fragment = this.fragment;
                    Boolean visible = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNull(visible);
                    // A true value is ignored. This handler only clears arrowVisible and hides the
                    // arrow; it never shows the arrow again.
                    if (!visible) {
                        fragment.arrowVisible = false;
                        MapBindingBase binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.directionArrow.setVisibility(View.GONE);
                    }
                    return;
                }
            case 1:
                {
                    LocationFragment fragment = this.fragment;
                    Float azimuth = (Float) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // A null azimuth does nothing at all, and the compass view is left untouched
                    // too.
                    if (azimuth != null) {
                        // The camera, arrow and bearing text follow the azimuth only while
                        // followHeading is set. The compass view below is updated either way.
                        if (fragment.followHeading) {
                            LatLng target = fragment.currentLatLng;
                            // Throws NullPointerException with this message when no location has
                            // reached currentLatLng yet.
                            Preconditions.checkNotNull(target, "location must not be null.");
                            float bearing = azimuth;
                            // CameraPosition takes target, zoom, tilt and bearing in that order.
                            // So the camera sits at zoom 18, tilted 59.5 degrees and turned to the
                            // azimuth.
                            CameraPosition position = new CameraPosition(target, 18.0F, 59.5F, bearing);
                            GoogleMap map = fragment.map;
                            // Without a map the camera step is skipped, but the arrow and bearing
                            // text still update.
                            if (map != null) {
                                CameraUpdate update;
                                // A RemoteException while building the camera update is rewrapped
                                // in the unchecked RuntimeRemoteException.
                                try {
                                    p5.a_2 factory = CameraUpdateFactory.delegate;
                                    Preconditions.checkNotNull(factory,
                                            "CameraUpdateFactory is not initialized");
                                    a5.b_2 wrapper = factory.c1(position);
                                    update = new CameraUpdate(wrapper);
                                } catch (RemoteException e) {
                                    throw new RuntimeRemoteException(e);
                                }
                                map.moveCamera(update);
                            }
                            MapBindingBase binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The arrow is turned by the negated azimuth, so it rotates against
                            // the heading.
                            binding.directionArrow.setRotation(-azimuth);
                            // The cast truncates toward zero, and a negative result is raised by
                            // 360. For example, -45.7 becomes -45, then 315, shown as "315°". An
                            // azimuth of 123.9 shows as "123°".
                            int degrees = (int) azimuth.floatValue();
                            if (degrees < 0) {
                                degrees += 360;
                            }
                            MapBindingBase textBinding = fragment.binding;
                            if (textBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            textBinding.bearingText.setText(degrees + "\u00b0");
                        }
                        MapBindingBase binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Unlike the moon handler, a null compassView here makes checkNotNull
                        // throw NullPointerException instead of being skipped.
                        BaseCompassView compassView = binding.compassView;
                        Intrinsics.checkNotNull(compassView);
                        // Bearing and angle both get the negated azimuth, so 90 becomes -90.
                        float rotation = -azimuth;
                        compassView.setBearing(rotation);
                        compassView.setAngle(rotation);
                    }
                    return;
                }
            default:
                {
                    LocationFragment fragment = this.fragment;
                    Number number = (Integer) obj;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // A null Integer is ignored, and a missing compass view is skipped without
                    // error.
                    if (number != null) {
                        int moon = number.intValue();
                        MapBindingBase binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        CompassViewFirst compassView = binding.compassView;
                        if (compassView != null) {
                            compassView.setMoon(moon);
                        }
                    }
                    return;
                }
        }
    }

    public CompassObserver(LocationFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
