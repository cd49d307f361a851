// Stand-in: the invented name app.accessibility.AccessibilityNodeWrapper for androidx.core.view.accessibility.AccessibilityNodeInfoCompat (its mInfo is private).
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class AccessibilityNodeWrapper {
    public final AccessibilityNodeInfo nodeInfo;

    public AccessibilityNodeWrapper(AccessibilityNodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    public void setCollectionItemInfo(Object collectionItemInfo) {
        AccessibilityNodeInfoCompat.wrap(nodeInfo).setCollectionItemInfo(collectionItemInfo);
    }

    /** AccessibilityNodeInfoCompat.CollectionItemInfoCompat. */
    public static final class CollectionItem {
        private CollectionItem() {
        }

        public static Object obtain(int rowIndex, int rowSpan, int columnIndex, int columnSpan,
                boolean heading, boolean selected) {
            return AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
                    rowIndex, rowSpan, columnIndex, columnSpan, heading, selected);
        }
    }
}
