/*
 * Inflates a layout holding a tab layout and a ViewPager2, binds both views by id, and fills the
 * pager with two pages through MainPagerAdapter. The adapter gets the child fragment manager and
 * this fragment's lifecycle, so the pages are managed as children of this fragment. A
 * TabLayoutMediator with a MultiCallback then links the tabs to the pages. onCreateView is the
 * only place the binding is assigned.
 */
package com.pridatra.app.compass.mainView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import binding.FragmentViewPagerBinding;

import app.database.MultiCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pridatra.app.compass.R;

import java.util.ArrayList;

import app.compass.level.LevelFragment;

import app.compass.main.MainFragment;
import app.compass.main.MainPagerAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ViewPagerFragment extends Fragment {
    public FragmentViewPagerBinding binding;
    private final int DEFAULT_INDEX = 0;

    /**
     * Throws if the binding has not been assigned yet, that is, before onCreateView has found both
     * views.
     */
    private FragmentViewPagerBinding getBinding() {
        FragmentViewPagerBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = getLayoutInflater().inflate(R.layout.fragment_view_pager, container, false);
        // Views are bound by hand; a missing one ends in the exception below.
        int missingId = R.id.tabDots;
        // missingId is moved forward before each lookup, so the error names the view that failed:
        // if tabDots is found but viewPager is not, the message names viewPager.
        TabLayout tabDots = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabDots);
        if (tabDots != null) {
            missingId = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
            if (viewPager != null) {
                this.binding = new FragmentViewPagerBinding((ConstraintLayout) view, tabDots, viewPager);
                ConstraintLayout root = (ConstraintLayout) getBinding().root;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                // Page order fixes the indices: 0 is MainFragment and 1 is LevelFragment, so
                // DEFAULT_INDEX 0 opens MainFragment.
                ArrayList<Fragment> items = CollectionsKt.arrayListOf(new Fragment[]{new MainFragment(), new LevelFragment()});
                FragmentManager supportFragmentManager = getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "childFragmentManager");
                Lifecycle lifecycle = getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                ((ViewPager2) getBinding().viewPager).setAdapter(new MainPagerAdapter(items, supportFragmentManager, lifecycle));
                // Only on a fresh start; after a restore the pager's own position is left in
                // place.
                if (savedInstanceState == null) {
                    ((ViewPager2) getBinding().viewPager).setCurrentItem(this.DEFAULT_INDEX, true);
                }
                // Attached only after setAdapter, because the mediator reads the pager's adapter
                // when it attaches.
                new TabLayoutMediator((TabLayout) getBinding().tabDots, (ViewPager2) getBinding().viewPager, new MultiCallback(this)).attach();
                return root;
            }
        }
        // Reached when either lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
