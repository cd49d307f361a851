// Stand-in: the invented name mapapi.CameraMoveStartedListenerAdapter for the Maps SDK's binder wrapper of a GoogleMap.OnCameraMoveStartedListener.
package mapapi;

import app.map.delegate.OnCameraMoveStartedListenerStub;

public class CameraMoveStartedListenerAdapter extends OnCameraMoveStartedListenerStub {
    public final Object listener;

    public CameraMoveStartedListenerAdapter(Object listener) {
        this.listener = listener;
    }
}
