/*
 * Click handler tied to a feedback fragment that opens an outside activity picked by the action
 * code fixed at construction. Code 0 opens an email chooser prefilled with a subject and a body
 * holding the device model and OS release. Any other code opens a web page through an ACTION_VIEW
 * intent. Both branches start the activity through the fragment, which must therefore be attached
 * to an activity when the click arrives.
 */
package app.compass.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.pridatra.app.compass.feedback.FeedbackFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackClickListener implements View.OnClickListener {
    public final FeedbackFragment feedbackFragment;
    /**
     * Picks the branch in onClick: 0 sends email, any other value, negative included, opens the
     * web page.
     */
    public final int action;

    public FeedbackClickListener(FeedbackFragment feedbackFragment, int action) {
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
                // Throws NullPointerException when the listener was built with a null fragment,
                // before any intent exists.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent("android.intent.action.SENDTO");
                // Each part is percent-encoded separately so spaces and newlines survive in the
                // mailto URI; a model "X1" on release "13" gives a body of two blank lines for the
                // user's text followed by "X1 /13/App".
                Uri parse = Uri.parse("mailto:" + Uri.encode("feedback@mail.example") + "?subject=" + Uri.encode("Feedback from Digital Compass play store.") + "&body=" + Uri.encode("\n\n" + Build.MODEL + " /" + Build.VERSION.RELEASE + "/App"));
                Intrinsics.checkNotNullExpressionValue(parse, "parse(uriText)");
                intent.setData(parse);
                // SENDTO with a mailto URI offers only apps that handle that scheme, and the
                // chooser title prompts the user.
                fragment.startActivity(Intent.createChooser(intent, "Send feedback, please describe your problem:"));
                break;
            }
            default: {
                FeedbackFragment fragment = feedbackFragment;
                // value not used
                int i = com.pridatra.app.compass.feedback.FeedbackFragment.initialState;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.flaticon.com/")));
                break;
            }

        }
    }
}
