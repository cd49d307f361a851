/*
 * Abstract data-binding base for the feedback fragment's layout. It hands the binding component,
 * root view and local field count to ViewDataBinding, and keeps the layout's version text and five
 * help and feedback buttons as final fields, so code holding the binding reaches those views
 * without lookups.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for fragment_feedback (binding.FragmentFeedbackBinding is the one that is built).
 */
public abstract class FragmentFeedbackBinding extends ViewDataBinding {
    public final TextView versionText;
    public final Button primaryHelpButton;
    public final Button primaryFeedbackButton;
    public final Button secondaryHelpButton;
    public final Button secondaryFeedbackButton;
    public final Button tertiaryHelpButton;

    public FragmentFeedbackBinding(Object bindingComponent, View root, int localFieldCount, TextView versionText,
                                   Button primaryHelpButton, Button primaryFeedbackButton, Button secondaryHelpButton,
                                   Button secondaryFeedbackButton, Button tertiaryHelpButton) {
        // The super call has to come first, and it passes on the count of observed local fields
        // that ViewDataBinding tracks for this layout.
        super(bindingComponent, root, localFieldCount);
        this.versionText = versionText;
        this.primaryHelpButton = primaryHelpButton;
        this.primaryFeedbackButton = primaryFeedbackButton;
        this.secondaryHelpButton = secondaryHelpButton;
        this.secondaryFeedbackButton = secondaryFeedbackButton;
        this.tertiaryHelpButton = tertiaryHelpButton;
    }
}
