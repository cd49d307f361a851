// Stand-in: com.google.android.gms.maps.MapView (play-services-maps is off the class path): a plain view that hands out its GoogleMap and records the lifecycle; a long press reports the camera target, a drag starts a camera move.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    /** The lifecycle helper. */
    public final a5.a_2 p = new a5.a_2();

    public MapView(Context context) {
        super(context);
        setLongClickable(true);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLongClickable(true);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLongClickable(true);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        p.getMapAsync(callback);
    }

    public void onCreate(Bundle savedInstanceState) {
        p.onCreate(savedInstanceState);
    }

    public void onResume() {
        p.c(null, new a5.i_2(p));
    }

    public void onPause() {
        p.state = "paused";
    }

    public void onDestroy() {
        p.state = "destroyed";
    }

    public void onLowMemory() {
    }

    private boolean moving;

    /** A drag on the view moves the camera: the first move of each gesture is reported as reason 1. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            moving = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !moving && p.state != null) {
            moving = true;
            p.map.onCameraMoveStarted(1);
        }
        return super.onTouchEvent(event);
    }

    /** The map takes the long press itself; the view's own long-click handling does not run. */
    @Override
    public boolean performLongClick() {
        if (p.state != null) {
            p.map.onLongPress();
        }
        return true;
    }
}
