/*
 * Abstract base for the sensor-list binding. It keeps the ListView and the separator view in
 * fields and offers inflate, which builds the binding for fragment_sensors.
 */
package app.compass.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridatra.app.compass.R;

public abstract class ListBindingBase extends ViewDataBinding {

    @Nullable
    public final ListView listView;
    @Nullable
    public final View separator;
    public static final int DEFAULT_ID = 0;

    /**
     * ListPanelBinding passes slot 4 as listView, slot 3 as separator1, and slots 2 and 1 as
     * destination and lon.
     */
    public ListBindingBase(
            final Object dataBindingComponent,
            final View root,
            final int localFieldCount,
            @Nullable final ListView listView,
            @Nullable final View separator1,
            @Nullable final TextView destination,
            @Nullable final TextView lon
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.listView = listView;
        this.separator = separator1;
    }

    /**
     * Inflates fragment_sensors; its binding is ListPanelBinding.
     */
    public static ListBindingBase inflate(LayoutInflater inflater) {
        // A null parent with false means the view is not attached and no parent layout params
        // apply. The caller must add the root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_sensors, null, false);
    }

}
