package app.compass.binding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListBindingBase extends ViewDataBinding {

    @Nullable
    public final ListView listView;
    @Nullable
    public final View separator;
    public static final int DEFAULT_ID = 0;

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
        // separator takes the separator1 argument. ListPanelBinding passes index 3 there and index
        // 4 as listView.
        this.separator = separator1;
    }

}
