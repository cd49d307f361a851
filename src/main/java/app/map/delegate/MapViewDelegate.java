/*
 * Declares the lifecycle calls a host forwards to a map view delegate, plus access to its view as
 * an ObjectWrapper and a request for the map that is answered through a callback.
 */
package app.map.delegate;

import android.os.Bundle;
import android.os.IInterface;

import androidx.annotation.RecentlyNonNull;

import wrapper.ObjectWrapper;

public interface MapViewDelegate extends IInterface {

    void onCreate(@RecentlyNonNull Bundle savedInstanceState);

    void onResume();

    void onPause();

    void onLowMemory();

    void onDestroy();

    @RecentlyNonNull ObjectWrapper getView();

    void getMapAsync(OnMapReadyCallback callback);


}
