/*
 * Abstract ViewDataBinding base for IconTextBinding that forwards the data binding component, root
 * view and observed-field count to the library constructor, with the icon and text views arriving
 * already located by the subclass.
 */
package app.compass.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBindingBase extends ViewDataBinding {

    public IconTextBindingBase(
            final Object dataBindingComponent,
            final View root,
            final int localFieldCount,
            @NonNull final ImageView title,
            @NonNull final TextView textCompass
    ) {
        super(dataBindingComponent, root, localFieldCount);
    }

}
