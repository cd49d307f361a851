// Stand-in: the invented name app.priority.PriorityMapping for com.google.android.datatransport.runtime.util.PriorityMapping (forwards to the served one).
package app.priority;

import com.google.android.datatransport.Priority;

public final class PriorityMapping {
    public static Priority fromValue(int value) {
        return com.google.android.datatransport.runtime.util.PriorityMapping.valueOf(value);
    }
}
