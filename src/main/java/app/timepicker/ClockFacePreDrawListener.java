package app.timepicker;

import android.view.ViewTreeObserver;

import com.google.android.material.timepicker.ClockFaceView;

/** Class that updates the ClockFaceView before the next draw. */
public class ClockFacePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  public final ClockFaceView clockFace;

  public ClockFacePreDrawListener(ClockFaceView clockFace) {
    this.clockFace = clockFace;
  }

  @Override
  public boolean onPreDraw() {
    if (!clockFace.isShown()) {
      // In the event we are trying to draw this view when it isn't visible, we should only keep the
      // predraw listener.
      return true;
    }

    // Removing the listener first makes this a one-shot update. A hidden face keeps the listener
    // until it is shown. Returning true lets the pending draw go ahead.
    clockFace.getViewTreeObserver().removeOnPreDrawListener(this);

    // Half the view height minus two offsets. For example, a height of 400 gives 200 before the
    // offsets are subtracted.
    int circleRadius = clockFace.getHeight() / 2 - clockFace.K.u - clockFace.R;

    // Only update when the radius changed.
    if (circleRadius != clockFace.radius) {
      clockFace.radius = circleRadius;
      // Runs after the new radius is stored so the children are placed on it.
      clockFace.arrangeChildren();
      clockFace.K.C = clockFace.radius;
      // Redraw the view to reflect any invalidated changes that were made.
      clockFace.K.invalidate();
    }

    return true;
  }
}
