// Stand-in: the invented name app.viewcompat.AccessibilityDelegateBase for androidx.core.view.AccessibilityDelegateCompat (its mOriginalDelegate is private).
package app.viewcompat;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.accessibility.AccessibilityNodeWrapper;

public class AccessibilityDelegateBase extends AccessibilityDelegateCompat {
    public final View.AccessibilityDelegate originalDelegate = new View.AccessibilityDelegate();

    /**
     * This method is final here, unlike AccessibilityDelegateCompat's, which subclasses can
     * override; subclasses override the AccessibilityNodeWrapper overload instead.
     */
    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        onInitializeAccessibilityNodeInfo(host, new AccessibilityNodeWrapper(info.unwrap()));
    }

    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeWrapper info) {
        originalDelegate.onInitializeAccessibilityNodeInfo(host, info.nodeInfo);
    }
}
