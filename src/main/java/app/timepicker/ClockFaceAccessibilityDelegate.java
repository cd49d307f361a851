/*
 * Fills accessibility info for a clock label view. It places the label after the entry before it
 * in traversal order and reports the label's index and selected state as collection item info.
 */
package app.timepicker;

import android.os.Build;
import android.view.View;

import com.google.android.material.timepicker.ClockFaceView;
import com.pridatra.app.compass.R;

import app.accessibility.AccessibilityNodeWrapper;
import app.viewcompat.AccessibilityDelegateBase;

/** Accessibility delegate for each clock label indicators. */
public class ClockFaceAccessibilityDelegate extends AccessibilityDelegateBase {
  public final ClockFaceView clockFace;

  public ClockFaceAccessibilityDelegate(final ClockFaceView clockFace) {
    this.clockFace = clockFace;
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeWrapper info) {
    originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
    // The index comes from a view tag, which must be set and hold an Integer or the unboxing cast
    // throws.
    final int position = (int) host.getTag(R.id.material_value_index);
    // Index 0 has no predecessor; any later label follows the entry at position - 1 of
    // clockFace.N.
    if (position > 0) {
      View previous = clockFace.N.get(position - 1);
      // setTraversalAfter needs API 22, so older devices get only the collection info.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
        info.nodeInfo.setTraversalAfter(previous);
      }
    }
    info.setCollectionItemInfo(
        AccessibilityNodeWrapper.CollectionItem.obtain(0, 1, position, 1, false, host.isSelected()));
  }
}
