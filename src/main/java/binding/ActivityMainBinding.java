/*
 * Holds the main layout's views for data binding: the root drawer, the snackbar anchor, the
 * navigation host and the navigation view. The public constructor has mapBindings walk the
 * inflated tree into a four-slot array, placing each id-bearing view at its index from
 * sViewsWithIds. The private constructor then casts the slots into the final fields. With no
 * variables, dirtyFlags only records that a rebind was requested, and executeBindings just clears
 * it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;
import com.pridatra.app.compass.R;

/**
 * Binding for activity_main: the drawer, the snackbar anchor, the navigation host and the drawer's
 * menu. No variables are bound.
 */
public class ActivityMainBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array. The highest slot is 3, so the length 4
     * passed to mapBindings must stay at the highest index plus one.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Index 0 is the root drawer, found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewSnack, 1);
        sViewsWithIds.put(R.id.nav_host_fragment, 2);
        sViewsWithIds.put(R.id.nav_view, 3);
    }

    public final DrawerLayout drawerLayout;
    public final CoordinatorLayout viewSnack;
    public final FragmentContainerView navHostFragment;
    public final NavigationView navView;

    /**
     * 1 means a full rebind is pending and 0 means none is; it is read and written only under this
     * binding's lock.
     */
    public long dirtyFlags;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.viewSnack = (CoordinatorLayout) bindings[1];
        this.navHostFragment = (FragmentContainerView) bindings[2];
        this.navView = (NavigationView) bindings[3];
        // Clears the layout tag that mapBindings used to find the root drawer, before setRootTag
        // marks the root with this binding.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty once, so the first bind gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
