/*
 * Robolectric checks for four time-picker helpers, each built directly on the application context
 * and driven by direct calls rather than through a picker. The first lays children on a circle
 * around a centre view, and the second resizes a clock face only once it has a measured height.
 * The third fills a label's accessibility node, and the fourth passes touch events to a
 * GestureDetector depending on a checkbox's state. The tests share no state except that context.
 */
package app.timepicker;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.timepicker.ClockFaceView;
import com.pridatra.app.compass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TimePickerPartsTest {
    /**
     * The only view that gets a real window is the clock face in the pre-draw test, because it
     * needs a laid-out height; every other view stays detached.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void radialLayoutPlacesChildrenEvenlyAroundTheCentreAndSkipsTagged() {
        // With a null AttributeSet, radius is set straight on the field before children are
        // arranged.
        RadialLayout layout = new RadialLayout(context, null);
        layout.radius = 100;
        // The tagged view goes in first, so it sits before the four plain children in child order.
        View skipped = new TextView(context);
        skipped.setTag("skip");
        layout.addView(skipped);
        for (int i = 0; i < 4; i++) {
            layout.addView(new TextView(context));
        }
        layout.arrangeChildren();
        for (int i = 0; i < 4; i++) {
            // The offset i + 2 passes index 0 and the tagged view at index 1, so the layout is
            // expected to hold one child of its own before any are added.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) layout.getChildAt(i + 2).getLayoutParams();
            assertEquals(R.id.circle_center, params.circleConstraint);
            assertEquals(100, params.circleRadius);
            // Four plain children give 360 / 4 = 90 degrees apart from 0, i.e. 0, 90, 180 and 270;
            // if the tagged view were counted there would be five slots of 72 degrees.
            assertEquals(90f * i, params.circleAngle, 0f);
        }
        // The tagged child keeps an UNSET circle constraint, so arrangeChildren leaves its params
        // alone rather than placing it.
        assertEquals(ConstraintLayout.LayoutParams.UNSET,
                ((ConstraintLayout.LayoutParams) skipped.getLayoutParams()).circleConstraint);
    }

    @Test
    public void preDrawListenerWaitsUntilShownThenFitsTheRadius() {
        ClockFaceView face = new ClockFaceView(context, null);
        face.K.u = 20;
        face.R = 30;
        // radius starts at 5 so the first call can show it was left unchanged.
        face.radius = 5;
        ClockFacePreDrawListener listener = new ClockFacePreDrawListener(face);
        // Before the face is attached and measured, onPreDraw still returns true so drawing goes
        // on, and radius stays at 5.
        assertTrue(listener.onPreDraw());
        assertEquals(5, face.radius);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Attaching to a set-up activity and idling the main looper runs layout, which gives the
        // face a non-zero height for the second call.
        activity.setContentView(face);
        ShadowLooper.idleMainLooper();
        assertTrue(listener.onPreDraw());
        // The fitted radius is half the height less a fixed 50; a face 400 px tall, for example,
        // gives 200 - 50 = 150.
        int expected = face.getHeight() / 2 - 50;
        assertEquals(expected, face.radius);
        assertEquals(expected, face.K.C);
    }

    @Test
    public void accessibilityDelegateSetsTraversalAndCollectionItem() {
        ClockFaceView face = new ClockFaceView(context, null);
        face.N.put(1, new TextView(context));
        TextView label = new TextView(context);
        label.setTag(R.id.material_value_index, 2);
        label.setSelected(true);
        ViewCompat.setAccessibilityDelegate(label, new ClockFaceAccessibilityDelegate(face));
        // createAccessibilityNodeInfo goes through the delegate installed above, so the node
        // carries whatever that delegate adds.
        AccessibilityNodeInfo info = label.createAccessibilityNodeInfo();
        assertNotNull(info.getTraversalAfter());
        AccessibilityNodeInfo.CollectionItemInfo item = info.getCollectionItemInfo();
        // The label's index tag of 2 comes out as the column, with the row fixed at 0, and its
        // selected state carries over to the collection item.
        assertEquals(0, item.getRowIndex());
        assertEquals(2, item.getColumnIndex());
        assertTrue(item.isSelected());
    }

    @Test
    public void touchListenerFeedsTheDetectorOnlyWhenChecked() {
        // onDown returns true, so a fed detector reports the down event as handled; onTouch's
        // result therefore shows whether the detector saw the event.
        GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }
        });
        CheckableTouchListener listener = new CheckableTouchListener(null, detector);
        CheckBox chip = new CheckBox(context);
        // One ACTION_DOWN at (1, 1) is reused for both calls, so the checkbox's checked state is
        // the only thing that changes between them.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        // Unchecked, the event is not handed on and onTouch returns false.
        assertFalse(listener.onTouch(chip, down));
        chip.setChecked(true);
        assertTrue(listener.onTouch(chip, down));
    }
}
