/*
 * Shows the feedback screen: it inflates the data-bound layout, fills in the installed app's
 * version name, and attaches help and feedback click listeners to the buttons. Each listener
 * receives this fragment and an index: 0 for the primary pair, 1 for the secondary pair and 2 for
 * the tertiary help button.
 */
package com.pridatra.app.compass.feedback;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import databinding.FragmentFeedbackBinding;

import com.pridatra.app.compass.R;

import app.compass.listeners.FeedbackClickListener;
import app.compass.listeners.HelpClickListener;

public final class FeedbackFragment extends Fragment {
    /**
     * The index passed to the primary pair of listeners.
     */
    public static final int initialState = 0;
    public FragmentFeedbackBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_feedback, viewGroup, false, null);
        try {
            // Flags 0 requests basic package info. If the lookup throws NameNotFoundException, the
            // version text keeps whatever the layout gave it.
            String versionName = requireActivity().getPackageManager().getPackageInfo(requireActivity().getPackageName(), 0).versionName;
            this.binding.versionText.setText(versionName.toString());
        } catch (PackageManager.NameNotFoundException unused) {
        }
        this.binding.primaryHelpButton.setOnClickListener(new HelpClickListener(this, initialState));
        this.binding.primaryFeedbackButton.setOnClickListener(new FeedbackClickListener(this, initialState));
        this.binding.secondaryHelpButton.setOnClickListener(new HelpClickListener(this, 1));
        this.binding.secondaryFeedbackButton.setOnClickListener(new FeedbackClickListener(this, 1));
        this.binding.tertiaryHelpButton.setOnClickListener(new HelpClickListener(this, 2));
        return this.binding.getRoot();
    }
}
