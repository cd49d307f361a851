/*
 * Holds the root, the tab strip and the pager of a view-pager layout as a plain view binding with
 * no data binding. The caller passes in views it has already found, and getRoot returns the root
 * as given.
 */
package binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of fragment_view_pager.
 */
public final class FragmentViewPagerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TabLayout tabDots;
    public final ViewPager2 viewPager;

    public FragmentViewPagerBinding(ConstraintLayout root, TabLayout tabDots, ViewPager2 viewPager) {
        this.root = root;
        this.tabDots = tabDots;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
