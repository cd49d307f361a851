/*
 * Click handler tied to a feedback fragment whose action code, fixed at construction, chooses what
 * opens. Code 0 opens this app's details page in system settings, code 1 opens a documentation web
 * page, and any other value opens a different web page. Every branch checks the fragment for null
 * and starts the activity through it.
 */
package app.compass.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pridatra.app.compass.feedback.FeedbackFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HelpClickListener implements View.OnClickListener {

    public final FeedbackFragment feedbackFragment;
    /**
     * Read on each click; any value other than 0 and 1 falls to the default branch.
     */
    public final int action;

    public HelpClickListener(FeedbackFragment feedbackFragment, int action) {
        this.action = action;
        this.feedbackFragment = feedbackFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                FeedbackFragment fragment = feedbackFragment;
                // value not used
                int i = com.pridatra.app.compass.feedback.FeedbackFragment.initialState;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                // stringPlus joins the prefix and the package name into a URI such as
                // package:com.example.app, which selects the app whose details page opens;
                // requireActivity throws IllegalStateException if the fragment has no activity.
                intent.setData(Uri.parse(Intrinsics.stringPlus("package:", fragment.requireActivity().getPackageName())));
                fragment.startActivity(intent);
                break;
            }
            case 1: {
                FeedbackFragment fragment = feedbackFragment;
                // value not used
                int i = com.pridatra.app.compass.feedback.FeedbackFragment.initialState;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Starts directly in whichever app handles a VIEW intent for this http URI, with
                // no chooser shown.
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://airbnb.io/lottie/#/README")));
                break;
            }

            // Reached for every code except 0 and 1, including negative ones.
            default: {
                FeedbackFragment fragment = feedbackFragment;
                // value not used
                int i = com.pridatra.app.compass.feedback.FeedbackFragment.initialState;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://lottiefiles.com/")));
                break;
            }
        }
    }
}
