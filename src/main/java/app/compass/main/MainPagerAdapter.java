/*
 * Supplies ViewPager2 pages from a list the caller passes in: the page count is the list's size,
 * and each position returns the fragment already stored at that index.
 */
package app.compass.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments;

    public MainPagerAdapter(ArrayList<Fragment> fragments, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Hands back the stored instance rather than building a new one, so a position outside 0
        // to size minus 1 makes ArrayList.get throw.
        return fragments.get(position);
    }
}
