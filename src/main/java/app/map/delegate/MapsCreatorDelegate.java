/*
 * Declares the entry points of the maps creator: creating a map view delegate from a wrapped
 * context and optional options, initializing with a context and an int, and fetching the
 * camera-update factory and initializer delegates.
 */
package app.map.delegate;

import android.os.IInterface;

import com.google.android.gms.maps.GoogleMapOptions;

import javax.annotation.Nullable;

import mapcore.MapsInitializerDelegate;
import wrapper.ObjectWrapper;

public interface MapsCreatorDelegate extends IInterface {

    MapViewDelegate newMapViewDelegate(ObjectWrapper context, @Nullable GoogleMapOptions options);

    void initialize(ObjectWrapper context, int value);

    CameraUpdateDelegate getCameraUpdateFactoryDelegate();

    MapsInitializerDelegate getMapsInitializer();

}
