// Stand-in: the invented name com.google.android.material.tabs.c_2 for com.google.android.material.tabs.TabLayoutMediator (b_2 = TabConfigurationStrategy).
package com.google.android.material.tabs;

public final class c_2 {

    private c_2() {
    }

    // TabConfigurationStrategy; its implementer leaves the tabs as they are (plain dots).
    public interface b_2 extends TabLayoutMediator.TabConfigurationStrategy {

        @Override
        default void onConfigureTab(TabLayout.Tab tab, int position) {
        }
    }
}
