/*
 * Declares the catalog layout's binding type. It has its two views as final fields, a mutable
 * viewModel field that a subclass's setViewModel fills, and inflate, which has DataBindingUtil
 * build the binding registered for catalog_fragment.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridatra.app.compass.R;

import app.catalog.CatalogViewModel;

/**
 * Binding base for catalog_fragment (binding.CatalogFragmentBinding is the one that is built).
 */
public abstract class CatalogFragmentBinding extends ViewDataBinding {
    public final Button actionButton;
    public final RecyclerView recyclerView;
    public CatalogViewModel viewModel;

    public CatalogFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                  Button actionButton, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(CatalogViewModel viewModel);

    public static CatalogFragmentBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back detached, and no parent
        // layout params are generated for it until the caller adds it.
        return DataBindingUtil.inflate(inflater, R.layout.catalog_fragment, null, false);
    }
}
