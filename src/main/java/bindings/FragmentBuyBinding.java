/*
 * Declares the purchase layout's binding type with its buy button, purchased view and action
 * button as final fields. inflate has DataBindingUtil build the binding registered for
 * fragment_buy.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridatra.app.compass.R;

/**
 * Binding base for fragment_buy (binding.FragmentBuyBinding is the one that is built).
 */
public abstract class FragmentBuyBinding extends ViewDataBinding {
    public final Button buyButton;
    public final View purchasedView;
    public final Button actionButton;

    public FragmentBuyBinding(Object bindingComponent, View root, int localFieldCount,
                              Button buyButton, View purchasedView, Button actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.buyButton = buyButton;
        this.purchasedView = purchasedView;
        this.actionButton = actionButton;
    }

    public static FragmentBuyBinding inflate(LayoutInflater inflater) {
        // Inflated detached, with no parent; the caller attaches the root itself.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_buy, null, false);
    }
}
